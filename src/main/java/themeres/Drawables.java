/*
 * Re-exports one app drawable resource id under this package's name.
 */
package themeres;

/** Drawable resources of the theme, as the shopping cart's code names them. */
public final class Drawables {
    public static final int bg_quick_checkout_order_info_popup = app.R.drawable.bg_quick_checkout_order_info_popup;
}
