/*
 * Holds typed references to the views of the retail store service type action bar layout: a logo
 * image, a title text and an IconTextView, all under a ConstraintLayout root. The static inflate
 * method builds the view tree and looks up each child by id in a fixed order: logo, then title,
 * then triangle_down. It constructs the binding only when all three are found. Otherwise it throws
 * an exception that names the first id it could not find. getRoot hands back the same root the
 * binding was built with.
 */
package app.databinding;

import mapper.Ids;
import mapper.Layouts;

public final class ActionbarRetailStoreServiceTypeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final com.torlanix.base.views.custom.IconTextView triangleDownIcon;
    public ActionbarRetailStoreServiceTypeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView logoImage, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView triangleDownIcon) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.triangleDownIcon = triangleDownIcon;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActionbarRetailStoreServiceTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflating with a null root and attachToRoot false returns the layout's own root view
        // unattached, with no layout params taken from a parent, so the caller has to add it to a
        // hierarchy itself.
        android.view.View view = inflater.inflate(Layouts.actionbar_retail_store_service_type, null, false);
        // id always holds the view being looked up, so a missing one can be named in the error
        int id = Ids.logo;
        android.widget.ImageView logoImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (logoImage != null) {
            id = Ids.title;
            android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = Ids.triangle_down;
                com.torlanix.base.views.custom.IconTextView triangleDownIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (triangleDownIcon != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type would throw ClassCastException here.
                    return new ActionbarRetailStoreServiceTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) view, logoImage, titleText, triangleDownIcon);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
