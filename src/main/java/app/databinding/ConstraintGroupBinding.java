/*
 * Keeps references to a ConstraintLayout root, a constraint Group, an inner label container and a
 * text view, for code that needs them without searching by id.
 */
package app.databinding;

public final class ConstraintGroupBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group shows or hides every widget it references together, so changing its
     * visibility affects several views at once.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout labelContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    /**
     * The kept references are final and set here once. The NonNull annotations are only hints for
     * tools and do not reject a null argument at run time.
     */
    public ConstraintGroupBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group group, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView firstIconText, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView secondIconText, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout labelContainer, @androidx.annotation.NonNull android.widget.TextView secondText, @androidx.annotation.NonNull android.widget.TextView text, @androidx.annotation.NonNull android.widget.TextView thirdText, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
        this.rootView = rootView;
        this.group = group;
        this.labelContainer = labelContainer;
        this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
