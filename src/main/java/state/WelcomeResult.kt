/*
 * Both kinds carry the failure's throwable, so one handler can read it whichever kind it gets.
 */
package state

/**
 * What the welcome flow tells the user: a Hint when an optional task failed (the app goes on), an
 * Error when a required one failed (it stops).
 */
sealed class WelcomeResult(val throwable: Throwable) {
    class Hint(throwable: Throwable) : WelcomeResult(throwable)
    class Error(throwable: Throwable) : WelcomeResult(throwable)
}
