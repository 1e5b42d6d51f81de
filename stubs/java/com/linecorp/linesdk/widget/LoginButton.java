// Stand-in for LINE SDK's LoginButton (com.linecorp.linesdk:linesdk is not served). Sign-in is not
// rebuilt: the button only reports that a sign-in was asked for. Only the members the app calls.
package com.linecorp.linesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class LoginButton extends Button {
    private int loginRequests;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("LINE Login");
    }

    /** Asks for a sign-in; the stand-in only counts the requests. */
    public void performLogin() {
        loginRequests++;
    }

    public int getLoginRequests() {
        return loginRequests;
    }

    /** The button's click: its own sign-in first, then the app's listener. */
    public static void performLoginClick(LoginButton button, View.OnClickListener listener, View view) {
        button.performLogin();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
