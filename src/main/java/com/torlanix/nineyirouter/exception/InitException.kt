package com.torlanix.nineyirouter.exception

/**
 * Thrown when a route is built or started before NyRouter.init(context).
 */
class InitException(message: String) : RuntimeException(message)
