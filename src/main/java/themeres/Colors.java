/*
 * Re-exports one app colour resource id under this package's name.
 */
package themeres;

/** Colour resources of the theme, as the shopping cart's code names them. */
public final class Colors {
    public static final int cms_color_regularRed = app.R.color.cms_color_regularRed;
}
