package app.data.mapper;

import app.R;

/**
 * The string resources the code reads through this table. One line each, in alphabetical order;
 * each name is defined once under src/main/res.
 */
public final class StringResources {
    public static final int fa_category_banner = R.string.fa_category_banner;
    public static final int fa_cms_activity002 = R.string.fa_cms_activity002;
    public static final int fa_cms_board_a = R.string.fa_cms_board_a;
    public static final int fa_cms_quick_entry_a = R.string.fa_cms_quick_entry_a;
    public static final int fa_sale_page_category = R.string.fa_sale_page_category;
    public static final int icon_common_close = R.string.icon_common_close;
    public static final int icon_common_top = R.string.icon_common_top;
    public static final int staff_board_list_title = R.string.staff_board_list_title;

    private StringResources() {
    }
}
