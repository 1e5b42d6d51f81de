/*
 * Holds int identifiers for menus as public static final fields. basic_menu, example_menu and
 * example_menu2 are compile-time constants copied into callers, while the four blank finals get
 * their values once in the static block.
 */
package app.resources;

public final class MenuIds
{
    public static final int basic_menu = 2131558400;
    
    public static final int close_menu;
    
    public static final int example_menu = 2131558404;
    
    public static final int example_menu2 = 2131558405;
    
    public static final int product_share_menu;
    
    public static final int reload_menu;
    
    public static final int share_menu;
    
    // Assigned at class initialization, so these are not compile-time constants
    static
    {
        close_menu = 2131558401;
        product_share_menu = 2131558412;
        reload_menu = 2131558415;
        share_menu = 2131558417;
    }
}
