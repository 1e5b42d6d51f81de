/*
 * Builds the hosted fragment once from the intent extras, through the fragment manager's factory,
 * and puts it in the window's content view; on recreation the fragment manager restores it.
 */
package com.torlanix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import core.AppContext

/**
 * Hosts the fragment that its intent names (ContentRedirectActivityArgs): the key is the fragment's
 * class name, or a route key listed in [fragmentKeys]; the bundle becomes the fragment's arguments.
 */
class ContentFragmentHolderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which recreates saved fragments, so AppContext is set first.
        AppContext.init(application)
        super.onCreate(savedInstanceState)
        // Only on first creation; adding again after recreation would stack a second fragment.
        if (savedInstanceState == null) {
            val args = ContentRedirectActivityArgs.fromBundle(intent.extras ?: Bundle())
            // Mapped keys swap to their real class name; any other key is used as the class name.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentKeys[args.key] ?: args.key)
            fragment.arguments = args.bundle
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        /** Route keys that name a fragment by other than its class name. */
        @JvmField
        val fragmentKeys = mutableMapOf(
            "com.torlanix.base.router.args.RewardPointTabFragment" to "com.torlanix.reward.RewardPointTabFragment"
        )
    }
}
