/*
 * Holds a progress row's LinearLayout root and its four text views. inflate builds the layout with
 * no parent and passes the root to bind. bind finds the children by id in nested checks and builds
 * the binding only when all four exist. The caller then adds getRoot wherever the row belongs.
 */
package app.databinding;

import mapper.Ids;
import mapper.Layouts;

/**
 * One row of the TelriNex progress list: time, status, message and the arrow to the next row.
 */
public final class TelriNexProgressItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView arrow;
    @androidx.annotation.NonNull
    public final android.widget.TextView message;
    @androidx.annotation.NonNull
    public final android.widget.TextView status;
    @androidx.annotation.NonNull
    public final android.widget.TextView time;
    public TelriNexProgressItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.TextView arrow, @androidx.annotation.NonNull android.widget.TextView message, @androidx.annotation.NonNull android.widget.TextView status, @androidx.annotation.NonNull android.widget.TextView time) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.message = message;
        this.status = status;
        this.time = time;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TelriNexProgressItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever adds the row supplies them.
        return bind(inflater.inflate(Layouts.telri_nex_progress_item, null, false));
    }

    /**
     * Finds the arrow, message, status and time views in that order; the first one missing is named
     * in a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static TelriNexProgressItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // id is reassigned before every lookup, so when a check fails the nesting falls through to
        // the throw with id still naming that view.
        int id = Ids.arrow;
        android.widget.TextView arrow = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = Ids.message;
            android.widget.TextView message = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = Ids.status;
                android.widget.TextView status = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (status != null) {
                    id = Ids.time;
                    android.widget.TextView time = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (time != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be a
                        // LinearLayout.
                        return new TelriNexProgressItemBinding((android.widget.LinearLayout) view, arrow, message, status, time);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a row lacking status has id
        // Ids.status here, and the message ends in :id/status.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
