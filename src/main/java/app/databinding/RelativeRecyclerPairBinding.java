/*
 * Holds a RelativeLayout root and one RecyclerView as final fields set once in the constructor;
 * getRoot returns the root as a View.
 */
package app.databinding;

public final class RelativeRecyclerPairBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stores both views as given without looking them up or checking that recyclerView is inside
     * rootView.
     */
    public RelativeRecyclerPairBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
