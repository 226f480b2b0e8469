package unnamed

/**
 * The implementation the activity component binds [oj0] to, built anew per call. No code
 * reads a member of it.
 */
class j1i : oj0
