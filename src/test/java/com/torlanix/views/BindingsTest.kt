/*
 * Checks the generated view bindings. inflate fills each field with the view of the matching id in
 * mapper.Ids. bind on a hand-built hierarchy fails on the first required view that is absent.
 * assertSame compares identity, so a field must be the very view findViewById returns.
 */
package com.torlanix.views

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ActionbarRetailStoreServiceTypeBinding
import app.databinding.DashboardOrderStatusItemBinding
import app.databinding.LocationWizardRewardPointBinding
import app.databinding.RelativeRecyclerBinding
import app.databinding.TelriNexProgressItemBinding
import mapper.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Built in a field initializer, so each test instance gets a new activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun inflateFindsViews() {
        val actionbar = ActionbarRetailStoreServiceTypeBinding.inflate(inflater)
        assertSame(actionbar.root.findViewById(Ids.triangle_down), actionbar.triangleDownIcon)
        assertSame(actionbar.root.findViewById(Ids.title), actionbar.titleText)

        // Inflated with no parent and without attaching, so the layout's root becomes the
        // binding's root.
        val recycler = RelativeRecyclerBinding.inflate(inflater, null, false)
        assertSame(recycler.root.findViewById(Ids.reward_detail_recyclerview), recycler.rewardDetailRecyclerview)
        val wizard = LocationWizardRewardPointBinding.inflate(inflater, null, false)
        assertSame(wizard.root.findViewById(Ids.rewarde_barcodetxt), wizard.rewardeBarcodetxt)
        val progress = TelriNexProgressItemBinding.inflate(inflater)
        assertSame(progress.root.findViewById(Ids.arrow), progress.arrow)
    }

    @Test
    fun bindNamesFirstMissingView() {
        val row = LinearLayout(activity)
        row.addView(TextView(activity).apply { id = Ids.dashboard_order_status_item_count })
        // The row holds only the count view, so bind fails on the text view, the next required
        // one.
        val error = runCatching { DashboardOrderStatusItemBinding.bind(row) }.exceptionOrNull()
        assertEquals(
            "Missing required view with ID: com.torlanix:id/dashboard_order_status_item_text",
            (error as NullPointerException).message
        )

        // Once the missing view is added, bind succeeds, and root is the view passed in.
        row.addView(TextView(activity).apply { id = Ids.dashboard_order_status_item_text })
        assertSame(row, DashboardOrderStatusItemBinding.bind(row).root)
    }
}
