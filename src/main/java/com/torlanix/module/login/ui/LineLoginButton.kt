/*
 * A frame holding the SDK's login button together with a click hook that callers can swap out.
 */
package com.torlanix.module.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.linecorp.linesdk.widget.LoginButton

/**
 * The login screen's LINE sign-in button, holding LINE's [loginButton]; [loginClickListener]
 * starts the sign-in.
 */
class LineLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Created and added in the constructor, so it exists before any caller reads it.
     */
    val loginButton = LoginButton(context).also { addView(it) }
    /**
     * By default it only calls performLogin on the inner button; callers may assign another
     * listener.
     */
    var loginClickListener: View.OnClickListener = View.OnClickListener { loginButton.performLogin() }
}
