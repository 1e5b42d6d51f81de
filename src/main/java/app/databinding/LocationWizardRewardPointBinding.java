/*
 * Holds the ten views of the location_wizard_reward_point layout in final fields. inflate builds
 * the layout and hands its root to bind. bind finds each required child by id, casts the root to
 * ScrollView and passes everything to the constructor, and getRoot then returns that root. The two
 * static methods are the way in, because the constructor stores what it gets without checking it.
 */
package app.databinding;

import mapper.Ids;
import mapper.Layouts;

/**
 * The location wizard's gift page: gift image and name, notice, barcode, member code and phone, and
 * the exchange button, under a ScrollView root.
 */
public final class LocationWizardRewardPointBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view given to bind, cast to ScrollView; getRoot returns it, and inflate may add it to a
     * parent.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView rootView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rewardBarcodeLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rewardBarcodeimg;
    @androidx.annotation.NonNull
    public final android.widget.Button rewardExchangeForCheck;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardLocationGiftName;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardLocationNotice;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rewardLocationWizardImg;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardMemberCellPhone;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardMemberCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardeBarcodetxt;
    public LocationWizardRewardPointBinding(@androidx.annotation.NonNull android.widget.ScrollView rootView, @androidx.annotation.NonNull android.widget.LinearLayout rewardBarcodeLayout, @androidx.annotation.NonNull android.widget.ImageView rewardBarcodeimg, @androidx.annotation.NonNull android.widget.Button rewardExchangeForCheck, @androidx.annotation.NonNull android.widget.TextView rewardLocationGiftName, @androidx.annotation.NonNull android.widget.TextView rewardLocationNotice, @androidx.annotation.NonNull android.widget.ImageView rewardLocationWizardImg, @androidx.annotation.NonNull android.widget.TextView rewardMemberCellPhone, @androidx.annotation.NonNull android.widget.TextView rewardMemberCode, @androidx.annotation.NonNull android.widget.TextView rewardeBarcodetxt) {
        this.rootView = rootView;
        this.rewardBarcodeLayout = rewardBarcodeLayout;
        this.rewardBarcodeimg = rewardBarcodeimg;
        this.rewardExchangeForCheck = rewardExchangeForCheck;
        this.rewardLocationGiftName = rewardLocationGiftName;
        this.rewardLocationNotice = rewardLocationNotice;
        this.rewardLocationWizardImg = rewardLocationWizardImg;
        this.rewardMemberCellPhone = rewardMemberCellPhone;
        this.rewardMemberCode = rewardMemberCode;
        this.rewardeBarcodetxt = rewardeBarcodetxt;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because otherwise the root is added to
     * parent directly.
     */
    @androidx.annotation.NonNull
    public static LocationWizardRewardPointBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching turns the root's layout attributes into
        // LayoutParams for that parent, while adding the root stays under attachToParent.
        android.view.View root = inflater.inflate(Layouts.location_wizard_reward_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with the
        // root already in parent.
        return bind(root);
    }

    /**
     * Finds the views in field order; the first one missing is named in a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static LocationWizardRewardPointBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        // The labelled block gives every failed lookup one exit, to the throw below; only the full
        // success path returns from inside it.
        missingId: {
            id = Ids.reward_barcode_layout;
            // findChildViewById looks through the descendants of view, not view itself, and
            // returns null when the id is absent. Its generic result is cast to the field type, so
            // a view of another class under this id fails with ClassCastException instead of the
            // exception below.
            android.widget.LinearLayout rewardBarcodeLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardBarcodeLayout == null) {
                break missingId;
            }
            id = Ids.reward_barcodeimg;
            android.widget.ImageView rewardBarcodeimg = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardBarcodeimg == null) {
                break missingId;
            }
            id = Ids.reward_exchange_for_check;
            android.widget.Button rewardExchangeForCheck = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardExchangeForCheck == null) {
                break missingId;
            }
            id = Ids.reward_location_gift_name;
            android.widget.TextView rewardLocationGiftName = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardLocationGiftName == null) {
                break missingId;
            }
            id = Ids.reward_location_notice;
            android.widget.TextView rewardLocationNotice = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardLocationNotice == null) {
                break missingId;
            }
            id = Ids.reward_location_wizard_img;
            android.widget.ImageView rewardLocationWizardImg = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardLocationWizardImg == null) {
                break missingId;
            }
            id = Ids.reward_member_cell_phone;
            android.widget.TextView rewardMemberCellPhone = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardMemberCellPhone == null) {
                break missingId;
            }
            id = Ids.reward_member_code;
            android.widget.TextView rewardMemberCode = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardMemberCode == null) {
                break missingId;
            }
            // The id rewarde_barcodetxt is looked up last, so it is reported only when all eight
            // views before it exist.
            id = Ids.rewarde_barcodetxt;
            android.widget.TextView rewardeBarcodetxt = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rewardeBarcodetxt == null) {
                break missingId;
            }
            // The root is cast to ScrollView, so the layout's top element must be a ScrollView.
            return new LocationWizardRewardPointBinding((android.widget.ScrollView) view, rewardBarcodeLayout, rewardBarcodeimg, rewardExchangeForCheck, rewardLocationGiftName, rewardLocationNotice, rewardLocationWizardImg, rewardMemberCellPhone, rewardMemberCode, rewardeBarcodetxt);
        }
        // getResourceName gives package:type/entry, so a layout without reward_member_code fails
        // with a message ending in :id/reward_member_code.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never gets a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
