/*
 * Copies view ids from the app's R class into constants of one final class that cannot be
 * instantiated. Bindings can then refer to these names without reaching into R themselves, and the
 * list shows in one place which ids they depend on.
 */
package mapper;

import app.R;

/**
 * The view ids that the bindings of app.databinding look up (one line each, in alphabetical order).
 */
public final class Ids {
    /**
     * Each constant takes the value of the R.id field with the same name, so renaming or removing
     * an id in a layout breaks the matching line here until it is changed too.
     */
    public static final int action_text = R.id.action_text;
    public static final int arrow = R.id.arrow;
    public static final int content_text = R.id.content_text;
    public static final int dashboard_order_status_item_count = R.id.dashboard_order_status_item_count;
    public static final int dashboard_order_status_item_text = R.id.dashboard_order_status_item_text;
    public static final int description_text = R.id.description_text;
    public static final int footer_text = R.id.footer_text;
    public static final int hint_layout = R.id.hint_layout;
    public static final int logo = R.id.logo;
    public static final int message = R.id.message;
    public static final int process_animate = R.id.process_animate;
    public static final int process_layout = R.id.process_layout;
    public static final int progress_container = R.id.progress_container;
    public static final int reminder_layout = R.id.reminder_layout;
    public static final int reward_barcode_layout = R.id.reward_barcode_layout;
    public static final int reward_barcodeimg = R.id.reward_barcodeimg;
    public static final int reward_detail_recyclerview = R.id.reward_detail_recyclerview;
    public static final int reward_exchange_for_check = R.id.reward_exchange_for_check;
    public static final int reward_location_gift_name = R.id.reward_location_gift_name;
    public static final int reward_location_notice = R.id.reward_location_notice;
    public static final int reward_location_wizard_img = R.id.reward_location_wizard_img;
    public static final int reward_member_cell_phone = R.id.reward_member_cell_phone;
    public static final int reward_member_code = R.id.reward_member_code;
    public static final int rewarde_barcodetxt = R.id.rewarde_barcodetxt;
    public static final int status = R.id.status;
    public static final int status_text = R.id.status_text;
    public static final int summary_text = R.id.summary_text;
    public static final int time = R.id.time;
    public static final int time_text = R.id.time_text;
    public static final int title = R.id.title;
    public static final int title_text = R.id.title_text;
    public static final int toggle_button = R.id.toggle_button;
    public static final int triangle_down = R.id.triangle_down;

    /**
     * The private constructor stops instances being made; the class only holds constants.
     */
    private Ids() {
    }
}
