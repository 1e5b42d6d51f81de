package com.torlanix.memberzone.v2.loyaltypoint

/**
 * An API answer whose return code is not success, with the server's message.
 */
class ApiErrorException(message: String?) : Exception(message)
