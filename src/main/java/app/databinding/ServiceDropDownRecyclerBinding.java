/*
 * Holds a ConstraintLayout root with a divider view, a ServiceDropDownView, an image and a
 * RecyclerView, all final and set once in the constructor; getRoot returns the root.
 */
package app.databinding;

public final class ServiceDropDownRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    /**
     * Typed as ServiceDropDownView so the drop-down's own methods are reachable without casting.
     */
    @androidx.annotation.NonNull
    public final com.torlanix.px.service.ServiceDropDownView serviceDropDown;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Arguments are stored in the order given without any lookup, so the caller must match each
     * view to its parameter.
     */
    public ServiceDropDownRecyclerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.view.View dividerView, @androidx.annotation.NonNull com.torlanix.px.service.ServiceDropDownView serviceDropDown, @androidx.annotation.NonNull android.widget.ImageView image, @androidx.annotation.NonNull android.widget.ProgressBar progressBar, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.serviceDropDown = serviceDropDown;
        this.image = image;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
