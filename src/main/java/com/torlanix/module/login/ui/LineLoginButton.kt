package com.torlanix.module.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.linecorp.linesdk.widget.LoginButton

/**
 * The LINE sign-in button of the login screen; [loginClickListener] starts the sign-in.
 */
class LineLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LoginButton(context, attrs) {
    var loginClickListener: View.OnClickListener = View.OnClickListener { performLogin() }
}
