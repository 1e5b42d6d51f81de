package app.data.mapper;

import app.R;

/**
 * The string resources the code reads through this table. One line each, in alphabetical order;
 * each name is defined once under src/main/res.
 */
public final class StringResources {
    public static final int icon_common_close = R.string.icon_common_close;
    public static final int icon_common_top = R.string.icon_common_top;

    private StringResources() {
    }
}
