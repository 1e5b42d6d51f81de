/*
 * Bundles the ConstraintLayout root of a list layout with its RecyclerView, an empty-state view
 * and a progress bar, so callers can switch between them without id lookups. The four references
 * are set once in the constructor and never reassigned.
 */
package app.databinding;

public final class ConstraintEmptyRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final com.torlanix.views.TorlanixEmptyView emptyView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    public ConstraintEmptyRecyclerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull com.torlanix.views.TorlanixEmptyView emptyView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.ProgressBar progressBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, widened to View as the
        // ViewBinding interface requires.
        return rootView;
    }

}
