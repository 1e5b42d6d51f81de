/*
 * Gives typed access to a RelativeLayout root with a title text, a RecyclerView, a
 * SwipeRefreshLayout and a RelativeLayout used as an empty container. The references are final and
 * set once in the constructor, and getRoot returns the root.
 */
package app.databinding;

public final class RelativeSwipeRefreshBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * SwipeRefreshLayout reports pull-to-refresh gestures through a listener and keeps showing its
     * spinner until setRefreshing(false) is called; this binding sets neither.
     */
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout emptyContainer;
    public RelativeSwipeRefreshBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @androidx.annotation.NonNull android.widget.RelativeLayout emptyContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyContainer = emptyContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
