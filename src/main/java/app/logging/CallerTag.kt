/*
 * Builds a log tag from the class, method and line number found at a fixed depth in the current
 * thread's stack.
 */
package app.logging

import android.text.TextUtils

object CallerTag {
    fun getCallerTag(): String {
        val stackTraceElement = Thread.currentThread().stackTrace[4]
        val className = stackTraceElement.className
        val simpleClassName = className.substring(className.lastIndexOf(".") + 1)
        var tagStr = String.format("%s.%s(L:%d)", simpleClassName, stackTraceElement.methodName, stackTraceElement.lineNumber)
        if (!TextUtils.isEmpty("atome.sdk")) {
            tagStr = "atome.sdk:$tagStr"
        }
        return tagStr
    }
}
