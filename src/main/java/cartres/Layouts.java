/*
 * Gives cart code a static alias for one layout resource id from app.R.
 */
package cartres;

/** Layout resources of the shopping cart. */
public final class Layouts {
    public static final int quick_checkout_order_info_popup = app.R.layout.quick_checkout_order_info_popup;
}
