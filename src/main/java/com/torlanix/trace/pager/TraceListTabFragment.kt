/*
 * Hosts TraceSalePageListFragment as a child fragment inside a FrameLayout built in code.
 * onCreateView gives the frame the container id, and onViewCreated places the list into that
 * frame.
 */
package com.torlanix.trace.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.torlanix.trace.R
import com.torlanix.trace.TraceSalePageListFragment

/**
 * The favourites tab: hosts the favourite sale page list.
 */
class TraceListTabFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.trace_list_tab_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation, the child fragment manager restores the list it already holds. Adding
        // the list only on first creation keeps a second copy from appearing.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.trace_list_tab_container, TraceSalePageListFragment()).commit()
        }
    }
}
