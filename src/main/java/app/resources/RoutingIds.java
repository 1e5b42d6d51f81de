/*
 * Holds int identifiers for routing and badge entries. routing_base alone is set in the static
 * block, so unlike the five constant fields it is read at run time and cannot serve as a switch
 * case label.
 */
package app.resources;

public final class RoutingIds
{
    public static final int routing_base;
    
    public static final int routing_router = 2132082695;
    
    public static final int standalone_badge = 2132082697;
    
    public static final int standalone_badge_gravity_bottom_end = 2132082698;
    
    public static final int standalone_badge_gravity_bottom_start = 2132082699;
    
    public static final int standalone_badge_gravity_top_start = 2132082700;
    
    // Assigned at class initialization, so this is not a compile-time constant
    static
    {
        routing_base = 2132082692;
    }
}
