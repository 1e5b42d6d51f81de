/*
 * Gives Java code one int constant per layout, each equal to the generated R.layout id of the same
 * name, so the ids can be read through this class.
 */
package mapper;

import app.R;

/**
 * The layouts that the bindings of app.databinding inflate (one line each, in alphabetical order).
 */
public final class Layouts {
    public static final int actionbar_retail_store_service_type = R.layout.actionbar_retail_store_service_type;
    public static final int dashboard_order_status_item = R.layout.dashboard_order_status_item;
    public static final int location_wizard_reward_point = R.layout.location_wizard_reward_point;
    public static final int relative_recycler = R.layout.relative_recycler;
    public static final int telri_nex_progress_item = R.layout.telri_nex_progress_item;
    public static final int telri_nex_reminder = R.layout.telri_nex_reminder;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    private Layouts() {
    }
}
