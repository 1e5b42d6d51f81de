/*
 * Both capitalised fields are nullable and start as null.
 */
package com.torlanix.data.model.appmain

/**
 * An app version whose users are logged out, with the message shown to them.
 */
class ForceLogoutVersion {
    var Message: String? = null
    var Version: String? = null
}
