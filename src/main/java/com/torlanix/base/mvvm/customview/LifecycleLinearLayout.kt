/*
 * Drives a LifecycleRegistry from window attach and detach; this view observes its own registry,
 * so subclasses override the DefaultLifecycleObserver callbacks to react.
 */
package com.torlanix.base.mvvm.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A LinearLayout with its own lifecycle owner. The first read of [viewLifecycleOwner] moves it to
 * created, which calls [onCreate]; it is resumed while the view is attached to a window and goes
 * back to created when detached, so observers pause while the view is off screen.
 */
open class LifecycleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * The getter reads registry at call time, so owner can be built before registry exists.
     */
    private val owner: LifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = registry
    }

    private val registry = LifecycleRegistry(owner)

    val viewLifecycleOwner: LifecycleOwner
        get() {
            // Registers this view once, on the first read while the registry is still INITIALIZED;
            // later reads return the same owner.
            if (registry.currentState == Lifecycle.State.INITIALIZED) {
                registry.addObserver(this)
                registry.currentState = Lifecycle.State.CREATED
            }
            return owner
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reading viewLifecycleOwner first makes sure the observer is added even when nothing read
        // it before attach.
        viewLifecycleOwner.lifecycle.let { registry.currentState = Lifecycle.State.RESUMED }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        registry.currentState = Lifecycle.State.CREATED
    }
}
