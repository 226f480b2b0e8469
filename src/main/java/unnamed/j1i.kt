package unnamed

/**
 * The implementation the activity component binds [oj0] to, built anew per call. No code in the tree
 * reads a member of it or shows what more it holds.
 */
class j1i : oj0
