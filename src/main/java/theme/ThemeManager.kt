package theme

/** The shop's theme: one thing with [ThemeHelper]. */
typealias ThemeManager = ThemeHelper
