/*
 * Writes the fragment path and its nested argument bundle under the keys fragmentPath and bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle

/**
 * The extras of the web activity: the class name of the fragment it shows and its arguments.
 */
data class WebActivityArgs(val fragmentPath: String, val bundle: Bundle) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("fragmentPath", fragmentPath)
        putBundle("bundle", bundle)
    }
}
