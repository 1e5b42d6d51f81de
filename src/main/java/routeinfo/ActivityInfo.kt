/*
 * Holds enter and exit animation ids, both mutable and unset at 0.
 */
package routeinfo

/**
 * The activity transition of a route; 0 for both leaves the system's default.
 */
class ActivityInfo {
    var enterAnim: Int = 0
    var exitAnim: Int = 0
}
