/*
 * Builds and holds the binding for a layout whose RelativeLayout root contains one RecyclerView.
 * inflate creates the view tree and hands it to bind, which finds the recycler by id inside that
 * root and constructs the binding. If the recycler is absent, bind throws with the missing id's
 * resource name.
 */
package app.databinding;

import mapper.Ids;
import mapper.Layouts;

/**
 * The RelativeLayout root and its recycler view; getRoot returns the root typed as a plain View.
 */
public final class RelativeRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rewardDetailRecyclerview;
    public RelativeRecyclerBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rewardDetailRecyclerview = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RelativeRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater apply the parent's layout
        // params. Attaching is then done separately below, so bind always receives the layout's
        // own root.
        android.view.View root = inflater.inflate(Layouts.relative_recycler, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RelativeRecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        int id = Ids.reward_detail_recyclerview;
        androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new RelativeRecyclerBinding((android.widget.RelativeLayout) view, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
