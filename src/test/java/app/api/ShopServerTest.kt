/*
 * Base class for the API tests. JUnit makes a new instance for each test, so each test gets its
 * own ShopServer, started before the test and stopped after it.
 */
package app.api

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Runs each test against a fresh server stand-in, with the app's services created on its URL.
 * Robolectric runs them as it runs the app: OkHttp then finds the platform it finds there.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShopServerTest {
    protected val server = ShopServer()

    /**
     * The services are rebuilt on the URL that start() returns, before the test body uses them.
     */
    @Before
    fun startServer() = ApiServices.init(server.start())

    @After
    fun stopServer() = server.stop()
}
