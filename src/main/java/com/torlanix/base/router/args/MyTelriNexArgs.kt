/*
 * Carries nothing; toBundle always returns a new, empty Bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle

class MyTelriNexArgs {
    fun toBundle(): Bundle = Bundle()
}
