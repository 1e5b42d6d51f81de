/*
 * Two outcomes: follow the link (Redirect) or leave it alone (None).
 */
package redirect

/** What to do with a link that a checkout answers with. */
enum class RedirectEvent {
    Redirect,
    None,
}
