/*
 * Lets list code reach each view of this layout directly instead of searching by id. Every
 * reference is final and assigned once in the constructor, so the binding stays tied to the one
 * set of views it was created with. getRoot returns that set's ConstraintLayout root.
 */
package app.databinding;

/**
 * ConstraintLayout root with a RecyclerView, TorlanixEmptyView, ProgressBar, title text and a
 * RecyclerViewDragOverlay container.
 */
public final class RecyclerEmptyDragBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.torlanix.views.TorlanixEmptyView emptyView;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * dragContainer is typed as RecyclerViewDragOverlay, so its own methods can be called without
     * a cast.
     */
    @androidx.annotation.NonNull
    public final com.torlanix.px.salepagelist.RecyclerViewDragOverlay dragContainer;
    /**
     * Stores the six views in the order given; it does not look them up or check that they belong
     * to rootView.
     */
    public RecyclerEmptyDragBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.torlanix.views.TorlanixEmptyView emptyView, @androidx.annotation.NonNull android.widget.ProgressBar progressBar, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull com.torlanix.px.salepagelist.RecyclerViewDragOverlay dragContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.dragContainer = dragContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
