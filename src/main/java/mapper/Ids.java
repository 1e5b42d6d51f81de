package mapper;

import app.R;

/**
 * The view ids that the bindings of app.databinding look up (one line each, in alphabetical order).
 */
public final class Ids {
    public static final int arrow = R.id.arrow;
    public static final int dashboard_order_status_item_count = R.id.dashboard_order_status_item_count;
    public static final int dashboard_order_status_item_text = R.id.dashboard_order_status_item_text;
    public static final int logo = R.id.logo;
    public static final int message = R.id.message;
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
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int triangle_down = R.id.triangle_down;

    private Ids() {
    }
}
