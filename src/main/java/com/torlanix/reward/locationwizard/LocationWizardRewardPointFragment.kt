/*
 * Shows one location-based reward gift for exchange: its name, its picture, a generated barcode,
 * and the member's code and phone. Gift and barcode details come from the fragment arguments in
 * onActivityCreated, which also starts BarcodeTask. The finished image comes back as a
 * GenBarCodeEvent, delivered only while the fragment is registered with EventBus between onStart
 * and onStop. Member info is fetched off the main thread when the view is created and again
 * whenever an activity result returns. View access goes through a binding that exists only from
 * onCreateView to onDestroyView.
 */
package com.torlanix.reward.locationwizard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.zxing.BarcodeFormat
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.event.GenBarCodeEvent

import de.greenrobot.event.EventBus

import app.api.GetMemberInfoSuspend
import app.data.mapper.StringResources
import app.databinding.LocationWizardRewardPointBinding
import listener.ExchangeClickListener
import barcode.BarcodeTask

import app.api.ApiCodes
import themecolor.ThemeColors
import viewstyle.ButtonStyler
import drawable.BorderDrawable
import imageloader.ImageLoader
import analytics.AnalyticsTracker
import display.ThemeUtil
import util.FormatUtils
import dispatcher.AppDispatchers
import logging.Logger

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

@StabilityInferred(parameters = 0)
class LocationWizardRewardPointFragment : ActionBarFragment() {
    private var _binding: LocationWizardRewardPointBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, so every view update
     * must happen while the view exists.
     */
    private val binding get() = _binding!!

    private var activityName: String? = null
    private var imageUrl: String? = null
    private var barcode: String? = null
    private var barcodeType: String? = null
    /**
     * Missing integer arguments leave these fields at 0.
     */
    private var giftId: Int = 0
    private var activityId: Int = 0

    @Suppress("NestedBlockDepth")
    fun callGetMemberInfo() {
        // The request runs on the IO dispatcher, while the views are updated back on the
        // coroutine's main-thread context. Any exception from either part is logged instead of
        // propagated.
        lifecycleScope.launch {
            runCatching {
                val apiResponse = withContext(AppDispatchers.io) {
                    GetMemberInfoSuspend()
                }
                // Only a response that maps to API0001 reveals and fills the two member fields;
                // other codes leave them as the layout set them.
                if (ApiCodes.from(apiResponse.returnCode) == ApiCodes.API0001) {
                    val memberCellPhone = apiResponse.crmMemberInfo.memberCellPhone

                    binding.rewardMemberCode.isVisible = true
                    binding.rewardMemberCellPhone.isVisible = true
                    binding.rewardMemberCode.text = apiResponse.crmMemberInfo.memberCode
                    // A null phone number falls back to a localized placeholder text.
                    binding.rewardMemberCellPhone.text = memberCellPhone ?: getString(StringResources.no_member_cellphone)
                }
            }.onFailure {
                Logger.log(it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(StringResources.reward_exchange_title_text)

        arguments?.apply {
            giftId = getInt("reward.location.activity.gift.id")
            activityName = getString("reward.location.activity.name")
            imageUrl = getString("reward.location.activity.imgurl")
            barcode = getString("reward.location.barcode")
            barcodeType = getString("reward.location.barcode.type")
            activityId = getInt("reward.location.activity.id")
        }

        binding.rewardLocationNotice.text = getString(StringResources.reward_bluetooth_notice_text)
        // A barcode is generated only when both the value and the type arguments are present.
        barcode?.let { barcode ->
            barcodeType?.let { barcodeType ->
                val barcodeFormat = BarcodeFormat.valueOf(barcodeType.uppercase(Locale.ROOT))

                // The requested image size is 200dp converted to pixels.
                @Suppress("MagicNumber")
                BarcodeTask(
                    FormatUtils.wrap(requireContext()),
                    ThemeUtil.dpToPx(200f),
                    barcodeFormat
                ).execute(barcode)
            }
        }

        binding.rewardLocationGiftName.text = activityName
        // Only the scheme is prepended to the stored URL, so the URL is expected to begin with
        // "//".
        ImageLoader.getInstance(activity).load("https:" + imageUrl, binding.rewardLocationWizardImg)
        binding.rewardExchangeForCheck.setOnClickListener(ExchangeClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from any started activity refreshes member info, whatever the request or
        // result code.
        callGetMemberInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LocationWizardRewardPointBinding.inflate(inflater, container, false)

        ButtonStyler.applyColors(binding.rewardExchangeForCheck, ThemeColors.mainColor(), ThemeColors.mainColor())
        // Both member info fields share one background drawable
        val memberInfoBackground = BorderDrawable(dividerColor, 15.0f, 10.0f, 5.0f)
        binding.rewardMemberCode.background = memberInfoBackground
        binding.rewardMemberCellPhone.background = memberInfoBackground

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by EventBus on the main thread with the generated barcode.
     */
    @Suppress("UNUSED_PARAMETER", "unused")
    fun onEventMainThread(event: GenBarCodeEvent) {
        // Events without a bitmap are ignored. For the others, the old background is cleared
        // before the new barcode image is set.
        if (event.bitmap != null) {
            binding.rewardeBarcodetxt.text = event.input
            binding.rewardBarcodeLayout.isVisible = true
            binding.rewardBarcodeimg.background = null
            binding.rewardBarcodeimg.background = BitmapDrawable(event.bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().sendScreenEvent(
            getString(StringResources.fa_location_point_gift_barcode),
            activityName,
            giftId.toString(),
            false
        )
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering before super.onStop means barcode events posted while the fragment is stopped
     * are not delivered here.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callGetMemberInfo()
    }

    companion object {
        private val dividerColor: Int = Color.parseColor("#D8D8D8")
    }
}
