/*
 * Checks that QuantumGraphInitializer reads an enabled flag and JSON settings from the debug prefs
 * and initializes the QG SDK with them. The initializer reads its settings once per process, so
 * initializeFresh loads a new copy of its classes through a child class loader and calls
 * initialize on that copy. QG itself still comes from the parent loader, so its static fields show
 * what each fresh copy did. setUp resets those fields with nulls before each test.
 */
package com.torlanix.thirdpartysdk

import android.app.Application
import android.content.Context
import android.os.Looper
import app.api.ApiServices
import app.settings.DebugConfig
import com.torlanix.LauncherActivity
import com.quantumgraph.sdk.QG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class QuantumGraphInitializerTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        DebugConfig.init(app)
        // Clears QG's fields, so null afterwards means nothing was initialized.
        QG.initializeSdk(null, null, null)
    }

    /**
     * Writes the flag and the settings JSON under the keys the initializer reads.
     */
    private fun store(enabled: Boolean, json: String) {
        app.getSharedPreferences(DebugConfig.PREF_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("sdk.Appier.enabled", enabled).putString("sdk.Appier.settings", json).commit()
    }

    /** The initializer reads its settings once per process: each test starts from a fresh copy. */
    private fun initializeFresh() {
        val parent = javaClass.classLoader!!
        val loader = object : ClassLoader(parent) {
            override fun loadClass(name: String, resolve: Boolean): Class<*> {
                // Every other class goes to the parent, so QG, DebugConfig and the app stay
                // shared. The prefix also catches nested classes, which are defined anew as well.
                if (!name.startsWith("com.torlanix.thirdpartysdk.QuantumGraphInitializer")) return super.loadClass(name, resolve)
                // The lock and findLoadedClass keep one class from being defined twice in this
                // loader, which would throw LinkageError.
                synchronized(getClassLoadingLock(name)) {
                    findLoadedClass(name)?.let { return it }
                    // Reads the class file bytes from the parent's resources and defines them in
                    // this loader.
                    val bytes = parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
                    return defineClass(name, bytes, 0, bytes.size)
                }
            }
        }
        // Invoking with a null receiver works only when initialize is static.
        loader.loadClass(QuantumGraphInitializer::class.java.name).getMethod("initialize", Application::class.java).invoke(null, app)
    }

    @Test
    fun enabledWithSenderIdInitializesWithBoth() {
        store(true, """{"appId":"app-1","senderId":"sender-2"}""")
        initializeFresh()
        assertEquals(app, QG.application)
        assertEquals("app-1", QG.appId)
        assertEquals("sender-2", QG.senderId)
    }

    @Test
    fun enabledWithoutSenderIdInitializesWithTheAppIdAlone() {
        store(true, """{"appId":"app-1"}""")
        initializeFresh()
        assertEquals("app-1", QG.appId)
        assertNull(QG.senderId)
    }

    @Test
    fun disabledOrMissingSettingInitializesNothing() {
        store(false, """{"appId":"app-1","senderId":"sender-2"}""")
        initializeFresh()
        assertNull(QG.appId)
        // Clearing the prefs removes both the flag and the settings.
        app.getSharedPreferences(DebugConfig.PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        initializeFresh()
        assertNull(QG.application)
    }

    @Test
    fun theNextStartInitializesWithTheSettingsOfAWelcomeFlow() {
        // The launcher's welcome flow fetches settings from this server and stores them. A fresh
        // initializer then reads them.
        val server = ShopServer()
        ApiServices.init(server.start())
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // peek leaves the intent in place. The loop waits up to 10 s for the launcher to start its
        // next screen, which marks the flow as done.
        while (shadowOf(launcher).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        server.stop()
        initializeFresh()
        // These values come from the server's data.
        assertEquals("torlanix-appier", QG.appId)
        assertEquals("240100", QG.senderId)
    }
}
