/*
 * Pairs a ConstraintLayout root with its single image view; the constructor stores both and
 * getRoot returns the stored root.
 */
package app.databinding;

public final class ConstraintImageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    /**
     * Stores the views as given without checking that image is a child of rootView.
     */
    public ConstraintImageBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
