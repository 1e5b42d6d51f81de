/*
 * Round-trips the holder activity's extras through a Bundle under the keys key and bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle

/**
 * The extras of com.torlanix.ContentFragmentHolderActivity: the class name of the fragment it
 * shows and that fragment's arguments.
 */
data class ContentRedirectActivityArgs(val key: String, val bundle: Bundle) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("key", key)
        putBundle("bundle", bundle)
    }

    companion object {
        /**
         * Missing extras give an empty key and an empty Bundle, never null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentRedirectActivityArgs =
            ContentRedirectActivityArgs(bundle.getString("key").orEmpty(), bundle.getBundle("bundle") ?: Bundle())
    }
}
