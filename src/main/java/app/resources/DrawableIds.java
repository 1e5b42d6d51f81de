/*
 * Maps drawable names to int identifiers held as public static final fields of a final class with
 * no methods, so callers pass a field wherever an int id is expected. Fields given a value in the
 * declaration are compile-time constants, which the compiler copies into each caller. The eleven
 * fields declared without a value are blank finals, set by the static block at the end, which runs
 * once when the class is initialized. Values rise in the same order as the names sort, so each
 * value belongs to only one field here.
 */
package app.resources;

/**
 * Callers of the constant fields keep their own copy of each value, so changing a value declared
 * here reaches them only after they are recompiled. Values set in the static block are read at run
 * time instead.
 */
public final class DrawableIds
{
    /**
     * This is the lowest value in the class, 2131230747. Every later field is larger, so ids stay
     * unique here and a value can be found by following name order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    
    public static final int abc_action_bar_item_background_material = 2131230748;
    
    public static final int abc_btn_borderless_material = 2131230749;
    
    public static final int abc_btn_check_material = 2131230750;
    
    public static final int abc_btn_check_material_anim = 2131230751;
    
    /**
     * The suffixes 000 and 015 do not feed the ids: this field is 2131230752 and the next is
     * 2131230753, one apart. No id can be computed from the digits in a name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
    
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
    
    public static final int abc_btn_colored_material = 2131230754;
    
    public static final int abc_btn_default_mtrl_shape = 2131230755;
    
    public static final int abc_btn_radio_material = 2131230756;
    
    public static final int abc_btn_radio_material_anim = 2131230757;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
    
    /**
     * These follow the same pattern as the check pair: suffixes 00001 and 00012 map to the
     * adjacent values 2131230760 and 2131230761.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
    
    public static final int abc_cab_background_internal_bg = 2131230762;
    
    public static final int abc_cab_background_top_material = 2131230763;
    
    public static final int abc_cab_background_top_mtrl_alpha = 2131230764;
    
    public static final int abc_control_background_material = 2131230765;
    
    public static final int abc_dialog_material_background = 2131230766;
    
    public static final int abc_edit_text_material = 2131230767;
    
    /**
     * The thirteen abc_ic_ fields run from 2131230768 to 2131230780 with no gaps, one per name in
     * sort order.
     */
    public static final int abc_ic_ab_back_material = 2131230768;
    
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;
    
    public static final int abc_ic_clear_material = 2131230770;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
    
    public static final int abc_ic_go_search_api_material = 2131230772;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;
    
    public static final int abc_ic_menu_overflow_material = 2131230775;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
    
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;
    
    public static final int abc_ic_search_api_material = 2131230779;
    
    public static final int abc_ic_voice_search_api_material = 2131230780;
    
    public static final int abc_item_background_holo_dark = 2131230781;
    
    public static final int abc_item_background_holo_light = 2131230782;
    
    public static final int abc_list_divider_material = 2131230783;
    
    public static final int abc_list_divider_mtrl_alpha = 2131230784;
    
    public static final int abc_list_focused_holo = 2131230785;
    
    public static final int abc_list_longpressed_holo = 2131230786;
    
    public static final int abc_list_pressed_holo_dark = 2131230787;
    
    public static final int abc_list_pressed_holo_light = 2131230788;
    
    public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    
    public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    
    public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    
    public static final int abc_list_selector_disabled_holo_light = 2131230792;
    
    public static final int abc_list_selector_holo_dark = 2131230793;
    
    public static final int abc_list_selector_holo_light = 2131230794;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    
    public static final int abc_popup_background_mtrl_mult = 2131230796;
    
    /**
     * The three ratingbar fields take 2131230797, 2131230798 and 2131230799, in the order their
     * names sort.
     */
    public static final int abc_ratingbar_indicator_material = 2131230797;
    
    public static final int abc_ratingbar_material = 2131230798;
    
    public static final int abc_ratingbar_small_material = 2131230799;
    
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    
    public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    
    public static final int abc_seekbar_thumb_material = 2131230805;
    
    public static final int abc_seekbar_tick_mark_material = 2131230806;
    
    public static final int abc_seekbar_track_material = 2131230807;
    
    public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    
    public static final int abc_spinner_textfield_background_material = 2131230809;
    
    public static final int abc_star_black_48dp = 2131230810;
    
    public static final int abc_star_half_black_48dp = 2131230811;
    
    public static final int abc_switch_thumb_material = 2131230812;
    
    public static final int abc_switch_track_mtrl_alpha = 2131230813;
    
    public static final int abc_tab_indicator_material = 2131230814;
    
    public static final int abc_tab_indicator_mtrl_alpha = 2131230815;
    
    public static final int abc_text_cursor_material = 2131230816;
    
    public static final int abc_text_select_handle_left_mtrl = 2131230817;
    
    public static final int abc_text_select_handle_middle_mtrl = 2131230818;
    
    public static final int abc_text_select_handle_right_mtrl = 2131230819;
    
    public static final int abc_textfield_activated_mtrl_alpha = 2131230820;
    
    public static final int abc_textfield_default_mtrl_alpha = 2131230821;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230822;
    
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230823;
    
    public static final int abc_textfield_search_material = 2131230824;
    
    public static final int abc_vector_test = 2131230825;
    
    /**
     * abc_vector_test is 2131230825 and this field is 2131230828, a step of 3. Ids are not
     * contiguous, so code must not step from one id to the next by adding 1.
     */
    public static final int avd_hide_password = 2131230828;
    
    public static final int avd_show_password = 2131230829;
    
    /**
     * bg_blue, at 2131230837, sits 8 above avd_show_password. The bg_ fields that follow also skip
     * values, for example from 2131230838 to 2131230842.
     */
    public static final int bg_blue = 2131230837;
    
    public static final int bg_bottom_sheet = 2131230838;
    
    public static final int bg_bubble_hint = 2131230842;
    
    public static final int bg_circle_shadow = 2131230844;
    
    public static final int bg_coupon_alert = 2131230847;
    
    public static final int bg_custom_view_pxpay = 2131230855;
    
    public static final int bg_default = 2131230857;
    
    public static final int bg_default_wide = 2131230858;
    
    /**
     * bg_login_app_btn is a constant expression, so it can serve as a switch case label or an
     * annotation value. The two fields after it cannot, because their values arrive only from the
     * static block.
     */
    public static final int bg_login_app_btn = 2131230892;
    
    /**
     * This blank final is set to 2131230894 in the static block, between bg_login_app_btn at
     * 2131230892 and bg_login_login at 2131230896. The static values follow the same ascending
     * order as the rest.
     */
    public static final int bg_login_input_phone_error_et;
    
    public static final int bg_login_input_phone_et;
    
    public static final int bg_login_login = 2131230896;
    
    /**
     * The static block sets this to 2131230908. A read from another class triggers class
     * initialization first, so it sees that value and not the default 0.
     */
    public static final int bg_navi_number;
    
    /**
     * The static block sets this to 2131230944. Unlike its constant neighbours, it is fetched from
     * the field at each use.
     */
    public static final int bg_product_plus_plus_btn_circle;
    
    public static final int bg_screenshot_dialog = 2131230973;
    
    public static final int bg_selector_white_blue = 2131230977;
    
    /**
     * The static block sets this to 2131231006, after bg_selector_white_blue at 2131230977 and
     * before bg_white at 2131231022.
     */
    public static final int bg_sreenshot_alert;
    
    public static final int bg_white = 2131231022;
    
    /**
     * blur is set to 2131231023 in the static block, exactly between bg_white at 2131231022 and
     * bottom_shadow at 2131231024, which leaves no unused value between those names.
     */
    public static final int blur;
    
    public static final int bottom_shadow = 2131231024;
    
    /**
     * The four btn_checkbox_ fields take the consecutive values 2131231031 through 2131231034.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231031;
    
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231032;
    
    public static final int btn_checkbox_unchecked_mtrl = 2131231033;
    
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231034;
    
    /**
     * btn_login_eye and btn_login_eyeclose are blank finals, set to the adjacent values 2131231062
     * and 2131231063 in the static block.
     */
    public static final int btn_login_eye;
    
    public static final int btn_login_eyeclose;
    
    /**
     * btn_navi_back is 2131231068 and btn_navi_search is 2131231070, a step of 2 between
     * neighbouring names.
     */
    public static final int btn_navi_back = 2131231068;
    
    public static final int btn_navi_search = 2131231070;
    
    /**
     * The four btn_radio_ fields take the consecutive values 2131231076 through 2131231079.
     */
    public static final int btn_radio_off_mtrl = 2131231076;
    
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231077;
    
    public static final int btn_radio_on_mtrl = 2131231078;
    
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231079;
    
    /**
     * The com_ prefixed group below takes 23 consecutive values, 2131231102 through 2131231124,
     * one per field in name order.
     */
    public static final int com_facebook_auth_dialog_background = 2131231102;
    
    public static final int com_facebook_auth_dialog_cancel_background = 2131231103;
    
    public static final int com_facebook_auth_dialog_header_background = 2131231104;
    
    public static final int com_facebook_button_background = 2131231105;
    
    public static final int com_facebook_button_icon = 2131231106;
    
    public static final int com_facebook_button_like_background = 2131231107;
    
    public static final int com_facebook_button_like_icon_selected = 2131231108;
    
    public static final int com_facebook_button_send_background = 2131231109;
    
    public static final int com_facebook_button_send_icon_blue = 2131231110;
    
    public static final int com_facebook_button_send_icon_white = 2131231111;
    
    public static final int com_facebook_close = 2131231112;
    
    public static final int com_facebook_favicon_blue = 2131231113;
    
    public static final int com_facebook_profile_picture_blank_portrait = 2131231114;
    
    public static final int com_facebook_profile_picture_blank_square = 2131231115;
    
    public static final int com_facebook_send_button_icon = 2131231116;
    
    public static final int com_facebook_tooltip_black_background = 2131231117;
    
    public static final int com_facebook_tooltip_black_bottomnub = 2131231118;
    
    public static final int com_facebook_tooltip_black_topnub = 2131231119;
    
    public static final int com_facebook_tooltip_black_xout = 2131231120;
    
    public static final int com_facebook_tooltip_blue_background = 2131231121;
    
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231122;
    
    public static final int com_facebook_tooltip_blue_topnub = 2131231123;
    
    public static final int com_facebook_tooltip_blue_xout = 2131231124;
    
    /**
     * The common_ group takes 19 consecutive values, 2131231126 to 2131231144. It starts two above
     * the last com_ value, 2131231124.
     */
    public static final int common_full_open_on_phone = 2131231126;
    
    public static final int common_google_signin_btn_icon_dark = 2131231127;
    
    public static final int common_google_signin_btn_icon_dark_focused = 2131231128;
    
    public static final int common_google_signin_btn_icon_dark_normal = 2131231129;
    
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231130;
    
    public static final int common_google_signin_btn_icon_disabled = 2131231131;
    
    public static final int common_google_signin_btn_icon_light = 2131231132;
    
    public static final int common_google_signin_btn_icon_light_focused = 2131231133;
    
    public static final int common_google_signin_btn_icon_light_normal = 2131231134;
    
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231135;
    
    public static final int common_google_signin_btn_text_dark = 2131231136;
    
    public static final int common_google_signin_btn_text_dark_focused = 2131231137;
    
    public static final int common_google_signin_btn_text_dark_normal = 2131231138;
    
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231139;
    
    public static final int common_google_signin_btn_text_disabled = 2131231140;
    
    public static final int common_google_signin_btn_text_light = 2131231141;
    
    public static final int common_google_signin_btn_text_light_focused = 2131231142;
    
    public static final int common_google_signin_btn_text_light_normal = 2131231143;
    
    public static final int common_google_signin_btn_text_light_normal_background = 2131231144;
    
    /**
     * The six design_ fields run from 2131231164 to 2131231169 without gaps.
     */
    public static final int design_bottom_navigation_item_background = 2131231164;
    
    public static final int design_fab_background = 2131231165;
    
    public static final int design_ic_visibility = 2131231166;
    
    public static final int design_ic_visibility_off = 2131231167;
    
    public static final int design_password_eye = 2131231168;
    
    public static final int design_snackbar_background = 2131231169;
    
    /**
     * The two googleg_ fields take the adjacent values 2131231175 and 2131231176. ic_100tb below
     * is 2131231178.
     */
    public static final int googleg_disabled_color_18 = 2131231175;
    
    public static final int googleg_standard_color_18 = 2131231176;
    
    public static final int ic_100tb = 2131231178;
    
    public static final int ic_calendar_black_24dp = 2131231183;
    
    /**
     * This blank final is set to 2131231185 in the static block, one below ic_checkbox_checked at
     * 2131231186, so static values interleave with the constant ones.
     */
    public static final int ic_checkbox;
    
    public static final int ic_checkbox_checked = 2131231186;
    
    public static final int ic_checkbox_disable = 2131231187;
    
    public static final int ic_checkbox_unchecked = 2131231188;
    
    public static final int ic_clear_black_24dp = 2131231190;
    
    /**
     * The static block sets this to 2131231191, between ic_clear_black_24dp at 2131231190 and
     * ic_cms_blog_arrow_icon at 2131231192.
     */
    public static final int ic_clear_edittext;
    
    public static final int ic_cms_blog_arrow_icon = 2131231192;
    
    public static final int ic_edit_black_24dp = 2131231195;
    
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231225;
    
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231226;
    
    public static final int ic_menu_arrow_down_black_24dp = 2131231228;
    
    public static final int ic_menu_arrow_up_black_24dp = 2131231229;
    
    public static final int ic_mtrl_checked_circle = 2131231230;
    
    public static final int ic_mtrl_chip_checked_black = 2131231231;
    
    public static final int ic_mtrl_chip_checked_circle = 2131231232;
    
    public static final int ic_mtrl_chip_close_circle = 2131231233;
    
    /**
     * The static block sets this to 2131231234, one above ic_mtrl_chip_close_circle at 2131231233.
     * ic_triangle_down then jumps to 2131231247.
     */
    public static final int ic_notification;
    
    public static final int ic_triangle_down = 2131231247;
    
    public static final int ic_triangle_up = 2131231248;
    
    /**
     * The icon_login_ fields run from 2131231363 to 2131231366. icon_login_uncall is 2131231368,
     * which skips 2131231367.
     */
    public static final int icon_login_call = 2131231363;
    
    public static final int icon_login_id = 2131231364;
    
    public static final int icon_login_lock = 2131231365;
    
    public static final int icon_login_phone = 2131231366;
    
    public static final int icon_login_uncall = 2131231368;
    
    /**
     * The nine messenger_ fields take 2131231466 through 2131231474. The nine mtrl_ fields that
     * follow continue from 2131231475 to 2131231483.
     */
    public static final int messenger_bubble_large_blue = 2131231466;
    
    public static final int messenger_bubble_large_white = 2131231467;
    
    public static final int messenger_bubble_small_blue = 2131231468;
    
    public static final int messenger_bubble_small_white = 2131231469;
    
    public static final int messenger_button_blue_bg_round = 2131231470;
    
    public static final int messenger_button_blue_bg_selector = 2131231471;
    
    public static final int messenger_button_send_round_shadow = 2131231472;
    
    public static final int messenger_button_white_bg_round = 2131231473;
    
    public static final int messenger_button_white_bg_selector = 2131231474;
    
    public static final int mtrl_dialog_background = 2131231475;
    
    public static final int mtrl_dropdown_arrow = 2131231476;
    
    public static final int mtrl_ic_arrow_drop_down = 2131231477;
    
    public static final int mtrl_ic_arrow_drop_up = 2131231478;
    
    public static final int mtrl_ic_cancel = 2131231479;
    
    public static final int mtrl_ic_error = 2131231480;
    
    public static final int mtrl_popupmenu_background = 2131231481;
    
    public static final int mtrl_popupmenu_background_dark = 2131231482;
    
    public static final int mtrl_tabs_default_indicator = 2131231483;
    
    public static final int navigation_empty_icon = 2131231485;
    
    public static final int navigation_icon_home = 2131231486;
    
    /**
     * The twelve notification_ and notify_ fields take 2131231489 through 2131231500 with no gaps.
     */
    public static final int notification_action_background = 2131231489;
    
    public static final int notification_bg = 2131231490;
    
    public static final int notification_bg_low = 2131231491;
    
    public static final int notification_bg_low_normal = 2131231492;
    
    public static final int notification_bg_low_pressed = 2131231493;
    
    public static final int notification_bg_normal = 2131231494;
    
    public static final int notification_bg_normal_pressed = 2131231495;
    
    public static final int notification_icon_background = 2131231496;
    
    public static final int notification_template_icon_bg = 2131231497;
    
    public static final int notification_template_icon_low_bg = 2131231498;
    
    public static final int notification_tile_bg = 2131231499;
    
    public static final int notify_panel_notification_icon_bg = 2131231500;
    
    public static final int progressbar_color = 2131231515;
    
    public static final int promote_salepage_add_drawable = 2131231516;
    
    public static final int test_custom_background = 2131231562;
    
    public static final int test_level_drawable = 2131231563;
    
    public static final int tooltip_frame_dark = 2131231564;
    
    /**
     * This is the highest value in the class, 2131231565. With 2131230747 at the top, the 227
     * fields span 819 values, so the range is sparse.
     */
    public static final int tooltip_frame_light = 2131231565;
    
    // Assigned at class initialization, so these are not compile-time constants
    static
    {
        // Each blank final must be assigned exactly once here; leaving one out or assigning it
        // twice fails to compile. The block runs once, on first initialization of the class.
        bg_login_input_phone_error_et = 2131230894;
        bg_login_input_phone_et = 2131230895;
        bg_navi_number = 2131230908;
        bg_product_plus_plus_btn_circle = 2131230944;
        bg_sreenshot_alert = 2131231006;
        blur = 2131231023;
        // Each assignment is a single literal, so the order of the statements in this block does
        // not affect the values; here it follows declaration order.
        btn_login_eye = 2131231062;
        btn_login_eyeclose = 2131231063;
        ic_checkbox = 2131231185;
        ic_clear_edittext = 2131231191;
        ic_notification = 2131231234;
    }
}
