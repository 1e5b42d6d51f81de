/*
 * A mutable slot that stays null until the welcome screen has shown a result.
 */
package state

/**
 * The last result the welcome screen showed.
 */
class ResultHolder {
    var result: WelcomeResult? = null
}
