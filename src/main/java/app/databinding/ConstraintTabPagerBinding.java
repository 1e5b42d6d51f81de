/*
 * Holds a ConstraintLayout root with a TabLayout and a ViewPager2; the binding only stores the
 * references, and nothing here links the tabs to the pages, for example through TabLayoutMediator.
 */
package app.databinding;

public final class ConstraintTabPagerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ConstraintTabPagerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout, @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        // Returns the ConstraintLayout root widened to View.
        return rootView;
    }

}
