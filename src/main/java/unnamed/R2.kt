package unnamed

/**
 * A binding of the app's graph (the app component's R2(), the first dependency of [jb9]). No code
 * reads a member of it.
 */
class R2
