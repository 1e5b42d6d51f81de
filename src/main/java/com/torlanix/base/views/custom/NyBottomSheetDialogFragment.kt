/*
 * A subclass supplies content through either hook, and onCreateDialog builds the custom dialog so
 * that bottomSheetDialog can reach setContainerBackground.
 */
package com.torlanix.base.views.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheet: a subclass gives its content in createContentView (or
 * onCreateContentView, which createContentView calls when not overridden).
 */
open class NyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** The sheet's dialog once it is created. */
    val bottomSheetDialog: NyBottomSheetDialog?
        get() = dialog as? NyBottomSheetDialog

    /**
     * Returns null by default, so a sheet that overrides neither hook has no content view.
     */
    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateContentView(inflater, container, savedInstanceState)

    /**
     * Both hooks end here; overriding createContentView bypasses onCreateContentView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container, savedInstanceState)

    /**
     * Uses the fragment's theme; the dialog exists only after this runs, so bottomSheetDialog is
     * null before.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = NyBottomSheetDialog(requireContext(), theme)
}

/** A bottom sheet dialog whose sheet background can be replaced. */
class NyBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    fun setContainerBackground(@DrawableRes drawable: Int) {
        // Looks up the Material sheet container; when it is not found, nothing changes.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(drawable)
    }
}
