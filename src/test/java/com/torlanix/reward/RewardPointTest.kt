/*
 * Covers the reward point screens through FragmentHost: the activity list, the tab detail with its
 * gifts, the gift list and the location wizard. Each test hosts one fragment by route key and
 * waits for server data to fill a RecyclerView or reveal a view. It then checks text, enabled
 * states or the extras of the route a click starts. Some tests change server.data before hosting,
 * to shape what the fragment loads.
 */
package com.torlanix.reward

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.data.model.reward.RewardPointGiftList as Gift
import core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RewardPointTest : FragmentHost() {
    /**
     * Routes that open another fragment target this holder class, with the fragment's key in the
     * extras.
     */
    private val holder = ContentFragmentHolderActivity::class.java.name
    /**
     * Used both as the route key for hosting the wizard and as the key a gift click must carry.
     */
    private val wizard = "com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment"

    @Before
    fun setUp() = startServer()

    @After
    fun tearDown() = server.stop()

    private fun ContentFragmentHolderActivity.recycler(id: Int) = requireViewById<RecyclerView>(id)

    @Test
    fun listShowsTheActivitiesAndAClickOpensTheTabRoute() {
        val activity = host("com.torlanix.reward.RewardPointListFragment")
        val list = activity.recycler(R.id.reward_recyclerview)
        // The server's data holds one reward activity.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Tea points", (list.row(0) as TextView).text)

        list.row(0).performClick()
        val (target, extras) = activity.nextRoute()
        assertEquals(holder, target)
        assertEquals("com.torlanix.base.router.args.RewardPointTabFragment", extras.getString("key"))
        // Reading the bundle back through the generated args class checks that the id survives the
        // route.
        assertEquals(5, RewardPointTabFragmentArgs.fromBundle(extras.getBundle("bundle")!!).activityId)

        // Back from a tab: the same fragment gets a new view, which loads the list once more.
        server.data.getAsJsonArray("rewardPointActivities")[0].asJsonObject.addProperty("name", "Coffee points")
        // The name is changed after the first load. Seeing the new name below proves a second
        // fetch took place.
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        // Detaching and attaching with commitNow destroys and recreates the fragment's view at
        // once.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // The RecyclerView is looked up again, because the old view is gone.
        val again = activity.recycler(R.id.reward_recyclerview)
        waitUntil { (0 until again.adapter!!.itemCount).any { (again.row(it) as TextView).text == "Coffee points" } }
        // One row after the reload shows the list was replaced, not appended to.
        assertEquals(1, again.adapter!!.itemCount)
    }

    @Test
    fun listShowsTheEmptyViewForAShopWithNone() {
        // An empty array replaces the activities before the fragment loads.
        server.data.add("rewardPointActivities", JsonArray())
        val activity = host("com.torlanix.reward.RewardPointListFragment")
        val empty = activity.requireViewById<View>(R.id.rewardpointlistfragment_emptyview)
        waitUntil { empty.visibility == View.VISIBLE }
    }

    @Test
    fun tabShowsTheDetailWithGiftsEnabledByPointsAndTheirExchangeClicks() {
        val activity = host("com.torlanix.base.router.args.RewardPointTabFragment", RewardPointTabFragmentArgs(5, 0).toBundle())
        val rows = activity.recycler(R.id.reward_detail_recyclerview)
        // One header plus two gift rows.
        waitUntil { rows.adapter!!.itemCount == 3 }
        // The formatter uses the JVM's default time zone and locale. The expected range therefore
        // follows the machine running the test.
        val format = SimpleDateFormat("yyyy/MM/dd")
        val header = rows.row(0)
        assertEquals(format.format(Date(1767225600000)) + "~" + format.format(Date(1769817600000)),
            header.requireViewById<TextView>(R.id.reward_gift_header_take_date).text)
        // Gift 51 costs 100, and the member has 120 points, so its exchange button is enabled.
        assertTrue(rows.row(1).requireViewById<Button>(R.id.reward_gift_item_exchange).isEnabled)
        assertFalse(rows.row(2).requireViewById<Button>(R.id.reward_gift_item_exchange).isEnabled)

        rows.row(1).requireViewById<Button>(R.id.reward_gift_item_exchange).performClick()
        // The route's bundle carries the gift id, its barcode and the owning activity id.
        val gift = activity.nextRoute().second.getBundle("bundle")!!
        assertEquals(51, gift.getInt("reward.location.activity.gift.id"))
        assertEquals("GIFT51", gift.getString("reward.location.barcode"))
        assertEquals(5, gift.getInt("reward.location.activity.id"))

        header.requireViewById<Button>(R.id.reward_gift_header_exchange).performClick()
        val list = activity.nextRoute().second
        assertEquals("com.torlanix.reward.RewardPointGiftListFragment", list.getString("key"))
        // The header's exchange opens the gift list with both gifts and the current point total.
        assertEquals(2, list.getBundle("bundle")!!.getParcelableArrayList<Gift>("reward.point.gift.list.data")!!.size)
        assertEquals(120, list.getBundle("bundle")!!.getInt("reward.point.gift.list.mypoint"))
    }

    @Test
    fun giftListRefreshesThePointsOnResumeAndAClickOpensTheGift() {
        // The list is handed 0 points. The "My points: 120" text can only come from the refresh on
        // resume.
        val gifts = arrayListOf(RewardPointGiftList(51, "Tea cup", "//img/51.jpg", 100, "GIFT51", "code_128"))
        val activity = host("com.torlanix.reward.RewardPointGiftListFragment", bundleOf(
            "reward.point.gift.list.title" to "Tea points", "reward.point.gift.list.data" to gifts,
            "reward.point.gift.list.mypoint" to 0, "reward.point.activity.id" to 5))
        val list = activity.recycler(R.id.reward_recyclerview)
        // Row 0 is the points header, and gifts start at row 1.
        waitUntil { (list.row(0) as TextView).text == "My points: 120" }

        list.row(1).performClick()
        val (_, extras) = activity.nextRoute()
        assertEquals(wizard, extras.getString("key"))
        assertEquals(51, extras.getBundle("bundle")!!.getInt("reward.location.activity.gift.id"))
    }

    /**
     * Same arguments as those the gift click routes with.
     */
    private fun wizard() = host(wizard, bundleOf("reward.location.activity.gift.id" to 51, "reward.location.activity.name" to "Tea cup",
        "reward.location.barcode" to "GIFT51", "reward.location.barcode.type" to "code_128", "reward.location.activity.id" to 5))

    @Test
    fun wizardShowsTheMemberAndTheBarcodeOnceItsEventArrives() {
        val activity = wizard()
        val phone = activity.requireViewById<TextView>(R.id.reward_member_cell_phone)
        // The phone view becomes visible once the member data is loaded.
        waitUntil { phone.visibility == View.VISIBLE }
        assertEquals("M0007", activity.requireViewById<TextView>(R.id.reward_member_code).text)
        assertEquals("0912345678", phone.text)
        // The barcode appears in a later step than the member data, so it needs a wait of its own.
        waitUntil { activity.requireViewById<View>(R.id.reward_barcode_layout).visibility == View.VISIBLE }
        assertEquals("GIFT51", activity.requireViewById<TextView>(R.id.rewarde_barcodetxt).text)
    }

    @Test
    fun wizardShowsThePlaceholderWhenThePhoneIsMissing() {
        // Without a phone, the view shows a placeholder instead of hiding.
        server.data.getAsJsonObject("member").remove("memberCellPhone")
        val phone = wizard().requireViewById<TextView>(R.id.reward_member_cell_phone)
        waitUntil { phone.visibility == View.VISIBLE }
        assertEquals("No phone number given", phone.text)
    }
}
