package app.api

import org.junit.After
import org.junit.Before
import shopserver.ShopServer

/**
 * Runs each test against a fresh server stand-in, with the app's services created on its URL.
 */
abstract class ShopServerTest {
    protected val server = ShopServer()

    @Before
    fun startServer() = ApiServices.init(server.start())

    @After
    fun stopServer() = server.stop()
}
