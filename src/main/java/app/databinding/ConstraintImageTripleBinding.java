/*
 * Gives direct access to two image-and-text sets inside a ConstraintLayout root, each with its own
 * ConstraintLayout container, image view and text view, named first and second. All references are
 * final and assigned once in the constructor, so a binding always points at the same views it was
 * built with. getRoot returns the root as a View.
 */
package app.databinding;

public final class ConstraintImageTripleBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView firstImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView secondImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;
    /**
     * Argument order matters: the two images, two containers and two texts share types pairwise,
     * so swapping same-typed arguments still compiles but wires each field to the wrong view.
     */
    public ConstraintImageTripleBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView firstImage, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout firstContainer, @androidx.annotation.NonNull android.widget.ImageView secondImage, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout secondContainer, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.TextView secondText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstContainer = firstContainer;
        this.secondImage = secondImage;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
