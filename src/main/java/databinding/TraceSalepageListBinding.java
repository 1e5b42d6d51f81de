/*
 * Inflates the trace_salepage_list layout and keeps its root FrameLayout, recycler view and
 * progress bar as public fields. The static inflate is the entry point: it builds the view tree,
 * then looks both children up once by id, so later code reads the fields instead of searching
 * again.
 */
package databinding;

import com.torlanix.trace.R;

/**
 * The favourites list: its recycler view and the progress bar shown while it loads.
 */
public final class TraceSalepageListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView traceRecyclerview;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar traceSalepageProgressbar;

    public TraceSalepageListBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView traceRecyclerview, @androidx.annotation.NonNull android.widget.ProgressBar traceSalepageProgressbar) {
        this.rootView = rootView;
        this.traceRecyclerview = traceRecyclerview;
        this.traceSalepageProgressbar = traceSalepageProgressbar;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TraceSalepageListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false still lets the parent's layout params apply
        // to the root, while attaching is left to the step below.
        android.view.View root = inflater.inflate(R.layout.trace_salepage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to FrameLayout, so the layout's top element must be one; each child is
        // found by its id under that root.
        return new TraceSalepageListBinding((android.widget.FrameLayout) root, root.findViewById(R.id.trace_recyclerview), root.findViewById(R.id.trace_salepage_progressbar));
    }
}
