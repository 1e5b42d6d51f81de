/*
 * Keeps a root view with a ScrimView and a RecyclerView. Unlike most bindings here, the root is
 * typed as a plain View, so no layout-specific methods are available through rootView.
 */
package app.databinding;

public final class ScrimRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.view.View rootView;
    @androidx.annotation.NonNull
    public final com.torlanix.base.views.custom.ScrimView scrim;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stores the three references as given; none of them is looked up or checked.
     */
    public ScrimRecyclerBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull com.torlanix.base.views.custom.ScrimView scrim, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.scrim = scrim;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
