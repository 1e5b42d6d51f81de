/*
 * Holds references to a ConstraintLayout root with two LinearLayout containers, a FloatingToolbox,
 * an image with a progress bar, and a RetailStoreStatusSection, so screen code can reach them
 * without id lookups. All fields are final and set once by the constructor; getRoot returns the
 * root.
 */
package app.databinding;

public final class FloatingToolboxStatusBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstContainer;
    @androidx.annotation.NonNull
    public final com.torlanix.floatingtoolbox.view.FloatingToolbox floatingToolbox;
    /**
     * image and progressBar are independent views; changing the visibility of one does not change
     * the other.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final com.torlanix.px.storestatussection.RetailStoreStatusSection statusSection;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout secondContainer;
    /**
     * firstContainer and secondContainer share the LinearLayout type, so their argument positions
     * decide which field gets which view, and a swap still compiles.
     */
    public FloatingToolboxStatusBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.LinearLayout firstContainer, @androidx.annotation.NonNull com.torlanix.floatingtoolbox.view.FloatingToolbox floatingToolbox, @androidx.annotation.NonNull android.widget.RelativeLayout imageContainer, @androidx.annotation.NonNull android.widget.ImageView image, @androidx.annotation.NonNull android.widget.ProgressBar progressBar, @androidx.annotation.NonNull com.torlanix.px.storestatussection.RetailStoreStatusSection statusSection, @androidx.annotation.NonNull android.widget.LinearLayout secondContainer) {
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.floatingToolbox = floatingToolbox;
        this.image = image;
        this.progressBar = progressBar;
        this.statusSection = statusSection;
        this.secondContainer = secondContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
