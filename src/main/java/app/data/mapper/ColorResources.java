/*
 * Copies each R.color id into a public static field of the same name, and the private constructor
 * keeps the class a table only.
 */
package app.data.mapper;

import app.R;

/**
 * The colour resources the code reads through this table. One line each, in alphabetical order;
 * each name is defined once under src/main/res.
 */
public final class ColorResources {
    public static final int cms_color_black = R.color.cms_color_black;
    public static final int cms_color_black_350 = R.color.cms_color_black_350;
    public static final int cms_color_black_735 = R.color.cms_color_black_735;

    private ColorResources() {
    }
}
