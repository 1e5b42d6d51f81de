/*
 * Has no fields; toBundle always returns a new, empty Bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle

class MainActivityArgs {
    fun toBundle(): Bundle = Bundle()
}
