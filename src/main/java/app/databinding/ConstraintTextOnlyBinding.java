/*
 * Wraps a ConstraintLayout root and its one text view; both are final, set once in the
 * constructor, and getRoot returns the root as a plain View.
 */
package app.databinding;

public final class ConstraintTextOnlyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    public ConstraintTextOnlyBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
