/*
 * Exposes a FrameLayout root, an inner ConstraintLayout container, two IconTextView views and
 * three text views as final fields set once in the constructor. getRoot returns the FrameLayout
 * root, not the container.
 */
package app.databinding;

public final class FrameConstraintTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    /**
     * container is a separate field from rootView, so code that needs the ConstraintLayout must
     * use it rather than casting getRoot, which returns the FrameLayout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final com.torlanix.base.views.custom.IconTextView firstIconText;
    @androidx.annotation.NonNull
    public final com.torlanix.base.views.custom.IconTextView secondIconText;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdText;
    /**
     * Two IconTextView and three TextView parameters sit side by side, so only their positions
     * tell them apart; a swapped call compiles and wires the wrong view.
     */
    public FrameConstraintTextBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView firstIconText, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView secondIconText, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.TextView secondText, @androidx.annotation.NonNull android.widget.TextView thirdText) {
        this.rootView = rootView;
        this.container = container;
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
