/*
 * Tests the favourites list fragment through FragmentHost. list hosts it and waits for the two
 * traces in the server's data. The tests then check a row's title and its product route, removal
 * from the list and from the server, and logging of a delete the server rejects.
 */
package com.torlanix.trace

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.reward.FragmentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import shopserver.HttpError

@RunWith(RobolectricTestRunner::class)
class TraceSalePageListTest : FragmentHost() {
    @Before
    fun setUp() = startServer()

    @After
    fun tearDown() = server.stop()

    private fun list(): Pair<com.torlanix.ContentFragmentHolderActivity, RecyclerView> {
        val activity = host(TraceSalePageListFragment::class.java.name)
        val list = activity.requireViewById<RecyclerView>(R.id.trace_recyclerview)
        // The server's data holds two traces.
        waitUntil { list.adapter!!.itemCount == 2 }
        return activity to list
    }

    @Test
    fun listShowsTheFavouritesAndARowOpensItsProductPage() {
        val (activity, list) = list()
        assertEquals("Celadon tea cup", list.row(0).requireViewById<TextView>(R.id.trace_salepage_item_title).text)
        list.row(1).performClick()
        val (target, extras) = activity.nextRoute()
        assertEquals("com.torlanix.base.router.args.ProductPageActivity", target)
        // The second row's sale page id is passed as the route's "id" extra.
        assertEquals(103, extras.getInt("id"))
    }

    @Test
    fun removingAFavouriteTakesItOffTheListAndTheServer() {
        val (_, list) = list()
        list.row(0).requireViewById<Button>(R.id.trace_salepage_item_remove).performClick()
        // The row goes at once, before the server has answered.
        assertEquals(1, list.adapter!!.itemCount)
        // The delete reaches the server later, so the test waits for it.
        waitUntil { server.data.getAsJsonArray("traces").size() == 1 }
        assertEquals(103, server.data.getAsJsonArray("traces")[0].asJsonObject["salePageId"].asInt)
    }

    @Test
    fun aDeleteTheServerRefusesIsLogged() {
        // Registered before hosting. It replaces the delete endpoint with one that fails with
        // status 500.
        server.handle("POST", "webapi/trace/delete") { throw HttpError(500, "Down") }
        val (_, list) = list()
        list.row(0).requireViewById<Button>(R.id.trace_salepage_item_remove).performClick()
        // The failure reaches the log as a Retrofit HttpException carrying code 500.
        waitUntil { ShadowLog.getLogsForTag("ErrorLogger").any { (it.throwable as? retrofit2.HttpException)?.code() == 500 } }
    }
}
