package app.databinding;

/**
 * Keeps a RecyclerView and a TorlanixEmptyView under one RelativeLayout root; both are required and
 * fixed for the life of the binding.
 */
public final class RelativeRecyclerEmptyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.torlanix.views.TorlanixEmptyView emptyView;
    public RelativeRecyclerEmptyBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.torlanix.views.TorlanixEmptyView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
