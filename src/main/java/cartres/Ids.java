/*
 * Re-exports view ids from app.R.id under the same names, so cart code can refer to cartres.Ids.
 * Each field holds the very int that app.R.id holds, so a view found through one of these fields
 * is the view that the layout declares with that id.
 */
package cartres;

/** View ids of the shopping cart's layouts. */
public final class Ids {
    /**
     * The bottom area, its normal group and the hint bubble.
     */
    public static final int bottom_area = app.R.id.bottom_area;
    public static final int bottom_area_normal_group = app.R.id.bottom_area_normal_group;
    public static final int bubble_hint = app.R.id.bubble_hint;
    /**
     * Button ids: close, confirm, confirm checkout and edit order.
     */
    public static final int close_btn = app.R.id.close_btn;
    public static final int confirm_btn = app.R.id.confirm_btn;
    public static final int confirm_checkout_btn = app.R.id.confirm_checkout_btn;
    /**
     * Coupon row ids for the discount, group and title. The promotion ids further down follow the
     * same discount, group and title pattern.
     */
    public static final int coupon_discount = app.R.id.coupon_discount;
    public static final int coupon_group = app.R.id.coupon_group;
    public static final int coupon_title = app.R.id.coupon_title;
    public static final int edit_order_btn = app.R.id.edit_order_btn;
    /**
     * The empty view, and the error group with its icon and message.
     */
    public static final int empty_view = app.R.id.empty_view;
    public static final int error_group = app.R.id.error_group;
    public static final int error_icon = app.R.id.error_icon;
    public static final int error_message = app.R.id.error_message;
    /**
     * The order info section's scroll view and title.
     */
    public static final int order_info_scroll_view = app.R.id.order_info_scroll_view;
    public static final int order_info_title = app.R.id.order_info_title;
    /**
     * Pay type ids for the value, the divider and the title.
     */
    public static final int pay_type = app.R.id.pay_type;
    public static final int pay_type_divider = app.R.id.pay_type_divider;
    public static final int pay_type_title = app.R.id.pay_type_title;
    /**
     * Product summary ids for the count, divider, info and list, followed by the progress bar.
     */
    public static final int products_count = app.R.id.products_count;
    public static final int products_divider = app.R.id.products_divider;
    public static final int products_info = app.R.id.products_info;
    public static final int products_list = app.R.id.products_list;
    public static final int progressbar = app.R.id.progressbar;
    public static final int promotion_discount = app.R.id.promotion_discount;
    public static final int promotion_group = app.R.id.promotion_group;
    public static final int promotion_title = app.R.id.promotion_title;
    /**
     * Recipient section ids: the receiver group, address, divider, info title, name and phone.
     */
    public static final int receiver_group = app.R.id.receiver_group;
    public static final int recipient_address = app.R.id.recipient_address;
    public static final int recipient_divider = app.R.id.recipient_divider;
    public static final int recipient_info_title = app.R.id.recipient_info_title;
    public static final int recipient_name = app.R.id.recipient_name;
    public static final int recipient_phone = app.R.id.recipient_phone;
    /**
     * Shipping fee ids, including the shipping fee discount's value, group and title.
     */
    public static final int shipping_fee = app.R.id.shipping_fee;
    public static final int shipping_fee_discount = app.R.id.shipping_fee_discount;
    public static final int shipping_fee_discount_group = app.R.id.shipping_fee_discount_group;
    public static final int shipping_fee_discount_title = app.R.id.shipping_fee_discount_title;
    public static final int shipping_fee_title = app.R.id.shipping_fee_title;
    /**
     * Totals: payment and price, each with its title.
     */
    public static final int total_payment = app.R.id.total_payment;
    public static final int total_payment_title = app.R.id.total_payment_title;
    public static final int total_price = app.R.id.total_price;
    public static final int total_price_title = app.R.id.total_price_title;
}
