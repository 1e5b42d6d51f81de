package app.resources;

public final class InfoIds
{
    /**
     * This is a blank final, set to 2131755009 when the class initializes, not inlined.
     */
    public static final int info;
    
    // Assigned at class initialization, so this is not a compile-time constant
    static
    {
        info = 2131755009;
    }
}
