/*
 * Exposes a ConstraintLayout root together with a divider view and a ServiceDropDownView as final
 * fields, so code can reach the drop-down directly; getRoot returns the root.
 */
package app.databinding;

public final class ServiceDropDownBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    /**
     * serviceDropDown is typed as ServiceDropDownView, so its own methods can be called without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final com.torlanix.px.service.ServiceDropDownView serviceDropDown;
    /**
     * The constructor is the only place these fields are assigned, so the views passed in have to
     * come from the same inflated layout for the binding to describe one view tree.
     */
    public ServiceDropDownBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.LinearLayout contentLayout, @androidx.annotation.NonNull android.view.View dividerView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout categoryButton, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView categoryButtonIcon, @androidx.annotation.NonNull com.torlanix.base.views.custom.ScrimView scrim, @androidx.annotation.NonNull com.torlanix.px.service.ServiceDropDownView serviceDropDown, @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout, @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.serviceDropDown = serviceDropDown;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

}
