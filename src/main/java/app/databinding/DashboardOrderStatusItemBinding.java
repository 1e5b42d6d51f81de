/*
 * Wraps one order status row: a LinearLayout root with a count text and an item text. The static
 * bind method takes a row view that is already inflated and finds both children by id inside it.
 * It then builds the binding, or throws an exception naming the first id it could not find.
 */
package app.databinding;

import mapper.Ids;

public final class DashboardOrderStatusItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemText;
    public DashboardOrderStatusItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.TextView countText, @androidx.annotation.NonNull android.widget.TextView itemText) {
        this.rootView = rootView;
        this.countText = countText;
        this.itemText = itemText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DashboardOrderStatusItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // id always holds the view being looked up, so a missing one can be named in the error
        int id = Ids.dashboard_order_status_item_count;
        // The lookup is scoped to the given view, so several rows that reuse the same ids can each
        // be bound from their own root.
        android.widget.TextView countText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (countText != null) {
            id = Ids.dashboard_order_status_item_text;
            android.widget.TextView itemText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (itemText != null) {
                // The cast requires the passed view to be a LinearLayout; a different root type
                // throws ClassCastException.
                return new DashboardOrderStatusItemBinding((android.widget.LinearLayout) view, countText, itemText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
