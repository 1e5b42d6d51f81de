/*
 * Exposes a ConstraintLayout root and two text views, firstText and secondText, as final fields
 * assigned once at construction; getRoot returns the root.
 */
package app.databinding;

public final class ConstraintTwoTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;
    /**
     * firstText and secondText are both TextView, so passing them in swapped order compiles but
     * binds each field to the other view.
     */
    public ConstraintTwoTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView iconText, @androidx.annotation.NonNull android.widget.TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
