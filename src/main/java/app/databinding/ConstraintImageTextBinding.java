/*
 * Pairs a ConstraintLayout root with an image view and a text view, stored once by the constructor
 * and exposed as final fields; getRoot returns the root as a View.
 */
package app.databinding;

public final class ConstraintImageTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    /**
     * Stores the references as given; it does not verify that image and text sit inside rootView.
     */
    public ConstraintImageTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView image, @androidx.annotation.NonNull android.widget.TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
