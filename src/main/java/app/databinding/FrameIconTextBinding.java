/*
 * Wraps a FrameLayout root and one IconTextView, stored once as final fields; getRoot returns the
 * FrameLayout as a plain View.
 */
package app.databinding;

public final class FrameIconTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    public final com.torlanix.base.views.custom.IconTextView iconText;
    /**
     * Stores the two views as given without checking that iconText is inside rootView.
     */
    public FrameIconTextBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView iconText) {
        this.rootView = rootView;
        this.iconText = iconText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
