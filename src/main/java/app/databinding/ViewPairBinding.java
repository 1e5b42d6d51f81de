/*
 * Keeps two plain View references, a root and a bottom view, as final fields set once in the
 * constructor; getRoot returns the root.
 */
package app.databinding;

public final class ViewPairBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.view.View rootView;
    /**
     * bottomView is typed only as View, so only base View methods, such as those for visibility
     * and layout params, are available without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View bottomView;
    public ViewPairBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull android.view.View bottomView, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView firstIconText, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView secondIconText, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.TextView secondText) {
        this.rootView = rootView;
        this.bottomView = bottomView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
