package app.image

/** A handle on a running image request. */
interface Disposable
