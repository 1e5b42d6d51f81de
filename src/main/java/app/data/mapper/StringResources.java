/*
 * Copies each R.string id into a public static field of the same name, so code reads strings
 * through this table rather than through R. Renaming or removing a resource makes its line here
 * fail to compile.
 */
package app.data.mapper;

import app.R;

/**
 * The string resources the code reads through this table. One line each, in alphabetical order;
 * each name is defined once under src/main/res.
 */
public final class StringResources {
    /**
     * Field names match the R.string names exactly, including prefixes such as fa_ and ga_.
     */
    public static final int fa_category_banner = R.string.fa_category_banner;
    public static final int fa_cms_activity002 = R.string.fa_cms_activity002;
    public static final int fa_cms_board_a = R.string.fa_cms_board_a;
    public static final int fa_cms_quick_entry_a = R.string.fa_cms_quick_entry_a;
    public static final int fa_location_point_gift_barcode = R.string.fa_location_point_gift_barcode;
    public static final int fa_sale_page_category = R.string.fa_sale_page_category;
    public static final int ga_screen_name_reward_gift_detail = R.string.ga_screen_name_reward_gift_detail;
    public static final int icon_common_close = R.string.icon_common_close;
    public static final int icon_common_top = R.string.icon_common_top;
    public static final int no_member_cellphone = R.string.no_member_cellphone;
    public static final int reward_bluetooth_notice_text = R.string.reward_bluetooth_notice_text;
    public static final int reward_exchange_title_text = R.string.reward_exchange_title_text;
    public static final int staff_board_list_title = R.string.staff_board_list_title;

    /**
     * Private so the class is never instantiated; only its static ids are used.
     */
    private StringResources() {
    }
}
