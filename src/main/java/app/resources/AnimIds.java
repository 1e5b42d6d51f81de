/*
 * Gives code three anim resource ids as static fields, each read from app.R.anim.
 */
package app.resources;

/**
 * The anim resources that the routes set as activity transitions.
 */
public final class AnimIds
{
    public static final int enter_bottom = app.R.anim.enter_bottom;

    public static final int enter_right = app.R.anim.enter_right;

    public static final int none_anim = app.R.anim.none_anim;
}
