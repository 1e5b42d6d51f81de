/*
 * Collects the views of an order status dashboard section under a LinearLayout root. These include
 * ConstraintLayout groups, text labels, an action button, a status image, layout containers and
 * three nested DashboardOrderStatusItemBinding rows, each with its own count and text. Each row's
 * views are reached through its own wrapper rather than by id from this root. Every reference is
 * final and set once in the constructor, and getRoot returns the LinearLayout root.
 */
package app.databinding;

public final class DashboardOrderStatusBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;
    /**
     * Each Group changes visibility for all the widgets it references at once, so setting the
     * visibility of firstGroup through fourthGroup shows or hides whole sets of views rather than
     * single ones.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group firstGroup;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group secondGroup;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondLabel;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group thirdGroup;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group fourthGroup;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdLabel;
    /**
     * actionButton is a plain Button; no click listener is set in this binding, so any handling
     * has to be attached by the code that uses it.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button actionButton;
    /**
     * firstItem, secondItem and thirdItem each wrap a LinearLayout holding a count text and an
     * item text. The three share one type, so their order in the constructor decides which row
     * each field points to.
     */
    @androidx.annotation.NonNull
    public final DashboardOrderStatusItemBinding firstItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView fourthLabel;
    @androidx.annotation.NonNull
    public final DashboardOrderStatusItemBinding secondItem;
    @androidx.annotation.NonNull
    public final DashboardOrderStatusItemBinding thirdItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView fifthLabel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView statusImage;
    /**
     * secondContainer is a RelativeLayout while firstContainer is a LinearLayout, so code adding
     * child views to either must supply the matching LayoutParams type.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout secondContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView sixthLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView seventhLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView eighthLabel;
    /**
     * The constructor takes many arguments of repeated types, such as TextView, Group and
     * DashboardOrderStatusItemBinding, so a misordered call still compiles. Each value has to be
     * passed in the position of the field it is meant for.
     */
    public DashboardOrderStatusBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group firstGroup, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView firstIconText, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group secondGroup, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView secondIconText, @androidx.annotation.NonNull android.widget.TextView secondText, @androidx.annotation.NonNull android.widget.LinearLayout firstContainer, @androidx.annotation.NonNull android.widget.TextView firstLabel, @androidx.annotation.NonNull android.widget.TextView secondLabel, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group thirdGroup, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView thirdIconText, @androidx.annotation.NonNull android.widget.TextView thirdText, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group fourthGroup, @androidx.annotation.NonNull android.widget.TextView thirdLabel, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView statusIconText, @androidx.annotation.NonNull android.widget.TextView statusText, @androidx.annotation.NonNull android.widget.RelativeLayout statusContainer, @androidx.annotation.NonNull android.widget.Button actionButton, @androidx.annotation.NonNull DashboardOrderStatusItemBinding firstItem, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout itemContainer, @androidx.annotation.NonNull android.widget.LinearLayout rowContainer, @androidx.annotation.NonNull android.widget.TextView fourthLabel, @androidx.annotation.NonNull DashboardOrderStatusItemBinding secondItem, @androidx.annotation.NonNull DashboardOrderStatusItemBinding thirdItem, @androidx.annotation.NonNull android.widget.TextView fifthLabel, @androidx.annotation.NonNull android.widget.ImageView statusImage, @androidx.annotation.NonNull android.widget.RelativeLayout secondContainer, @androidx.annotation.NonNull android.widget.TextView sixthLabel, @androidx.annotation.NonNull android.widget.TextView seventhLabel, @androidx.annotation.NonNull android.widget.TextView eighthLabel) {
        this.rootView = rootView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstContainer = firstContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.thirdLabel = thirdLabel;
        this.actionButton = actionButton;
        this.firstItem = firstItem;
        this.fourthLabel = fourthLabel;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fifthLabel = fifthLabel;
        this.statusImage = statusImage;
        this.secondContainer = secondContainer;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        // Returns the LinearLayout root stored at construction, not the root of a nested item.
        return rootView;
    }

}
