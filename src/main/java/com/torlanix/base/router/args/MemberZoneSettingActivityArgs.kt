/*
 * Nests the optional bundle under the key bundle; null stays null.
 */
package com.torlanix.base.router.args

import android.os.Bundle

data class MemberZoneSettingActivityArgs(val bundle: Bundle?) {
    fun toBundle(): Bundle = Bundle().apply { putBundle("bundle", bundle) }
}
