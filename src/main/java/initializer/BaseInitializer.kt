package initializer

/**
 * The base of the outside SDKs' initializers that the Application runs at start.
 */
abstract class BaseInitializer
