/*
 * Bottom sheet that hosts a ProductFilterFragment and, as a ProductFilterContainer, builds the
 * presenter that fragment uses. When the parent fragment is a ProductFilterParent, the presenter
 * takes the parent's filter state and a loader that queries the parent's sale page data source.
 * Otherwise it gets an empty state and a no-op source. onAttach records the context the presenter
 * needs, and onViewCreated inserts the child fragment and wires the close, confirm and clear
 * controls.
 */
package com.torlanix.category.productfilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.productfilter.ProductFilterFragment

import theme.ThemeManager

import filterui.ProductFilterContainer
import filterui.ProductFilterPresenter
import filterui.ProductFilterViewModel

import viewmodel.FragmentViewModelDelegate

import resources.R

import filter.ProductFilterClickListener
import filter.ProductFilterNoopSource
import filter.ProductFilterParent
import filter.ProductFilterPresenterImpl
import filter.ProductFilterState

import filterdata.ProductFilterDataSource
import filterdata.SalePageDataSourceImpl

class SalePageBottomSheetDialogFragment :
    NyBottomSheetDialogFragment(),
    ProductFilterContainer {

    private val productFilterViewModel: ProductFilterViewModel by
        FragmentViewModelDelegate(ProductFilterViewModel::class, this) { ProductFilterViewModel() }

    /**
     * Set in onAttach. The presenter needs it, so getProductFilterPresenter must not run before
     * attach.
     */
    private lateinit var attachedContext: Context

    /**
     * requireParentFragment throws if this sheet has no parent fragment. A parent that is not a
     * ProductFilterParent falls through to the fallback presenter.
     */
    override fun getProductFilterPresenter(): ProductFilterPresenter {
        return (requireParentFragment() as? ProductFilterParent)?.run {
            ProductFilterPresenterImpl(
                attachedContext,
                getProductFilterState(),
            ) {
                // The parent's data source must be a SalePageDataSourceImpl, because this hard
                // cast throws otherwise. Its shop id, filter info, product ids, page row count and
                // search words are forwarded to getProductFilter.
                val dataSource = getSalePageDataSource() as SalePageDataSourceImpl
                dataSource.pageSource.getProductFilter(
                    dataSource.shopId,
                    0,
                    ProductFilterDataSource(
                        dataSource.productFilterInfo,
                        dataSource.productIds,
                        false,
                        dataSource.pagingInfo.rows,
                        dataSource.searchWords,
                    ),
                )
            }
        } ?: run {
            ProductFilterPresenterImpl(
                attachedContext,
                ProductFilterState(),
                ProductFilterNoopSource(null),
            )
        }
    }


    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.salepage_list_product_filter_fragment, container, false)
    }

    /**
     * Must run before getProductFilterPresenter, because reading the lateinit attachedContext
     * earlier throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // maxHeight caps the filter list at three quarters of the screen height: a 2000 px tall
        // display gives 1500.
        val productFilterFragment = ProductFilterFragment()
        productFilterFragment.maxHeight =
            (view.context.resources.displayMetrics.heightPixels * 0.75).toInt()
        // commitAllowingStateLoss commits even after the host's state is saved instead of
        // throwing, and the change can then be dropped on restore.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                productFilterFragment,
            )
            .commitAllowingStateLoss()

        val productFilterCloseIconTextView =
            view.findViewById<TextView>(R.id.product_filter_close_icon)
        // Each control gets a ProductFilterClickListener for this sheet with its own code: close
        // 0, clear 1, confirm 2.
        productFilterCloseIconTextView.setOnClickListener(
            ProductFilterClickListener(this, 0),
        )

        val productFilterConfirmButton =
            view.findViewById<Button>(R.id.product_filter_confirm_button)
        // The theme is applied only to the confirm button; the close icon and clear control keep
        // their layout styling.
        ThemeManager.getInstance().applyButtonTheme(productFilterConfirmButton)
        productFilterConfirmButton.setOnClickListener(
            ProductFilterClickListener(this, 2),
        )

        val productFilterClearFilterButton =
            view.findViewById<TextView>(R.id.product_filter_clear_filter_button)
        productFilterClearFilterButton.setOnClickListener(
            ProductFilterClickListener(this, 1),
        )
    }
}
