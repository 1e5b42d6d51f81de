/*
 * Shows the parent's ProductFilterViewModel as a scrolling column of group titles and check boxes.
 * The view model is scoped to the parent fragment, so it outlives this view. It is loaded once
 * with the parent's presenter, and both groups and selected are observed. Each change rebuilds the
 * whole column. A tap only calls toggle, so a box's checked state comes from selected at the last
 * redraw.
 */
package com.torlanix.productfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import filterui.ProductFilterContainer
import filterui.ProductFilterViewModel

/**
 * The filter's options as check boxes in a list at most [maxHeight] px tall (0: no cap). Its
 * parent, a ProductFilterContainer, gives the presenter and holds the ProductFilterViewModel.
 */
class ProductFilterFragment : Fragment() {
    /**
     * Read on every measure; 0 or any negative value leaves the height uncapped.
     */
    var maxHeight = 0
    private lateinit var options: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        options = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return object : ScrollView(inflater.context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                // The height is capped when the parent lets the list grow freely (UNSPECIFIED) or
                // offers more than maxHeight. With maxHeight 400, an EXACTLY 900 spec becomes
                // AT_MOST 400, while AT_MOST 300 is passed on unchanged.
                val capped = maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ||
                    MeasureSpec.getSize(heightMeasureSpec) > maxHeight)
                super.onMeasure(widthMeasureSpec,
                    if (capped) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec)
            }
        }.apply { addView(options) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireParentFragment())[ProductFilterViewModel::class.java]
        // Load runs only while no presenter is set, so a recreated view reuses the model that is
        // already loaded. The cast fails if the parent is not a ProductFilterContainer.
        if (viewModel.presenter == null) {
            viewModel.load((requireParentFragment() as ProductFilterContainer).getProductFilterPresenter())
        }
        viewModel.groups.observe(viewLifecycleOwner) { showOptions(viewModel) }
        viewModel.selected.observe(viewLifecycleOwner) { showOptions(viewModel) }
    }

    private fun showOptions(viewModel: ProductFilterViewModel) {
        options.removeAllViews()
        // Missing values count as empty, so before both are set the column is empty or shows
        // groups with every box unchecked.
        val selected = viewModel.selected.value.orEmpty()
        for (group in viewModel.groups.value.orEmpty()) {
            options.addView(TextView(requireContext()).apply { text = group.title })
            for (option in group.options) {
                options.addView(CheckBox(requireContext()).apply {
                    text = "${option.name} (${option.count})"
                    isChecked = option.id in selected
                    setOnClickListener { viewModel.toggle(option.id) }
                })
            }
        }
    }
}
