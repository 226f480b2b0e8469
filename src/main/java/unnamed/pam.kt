package unnamed

/**
 * A binding of the activity component, built anew per call over a new [yqe]. No code in the tree
 * reads a member of it or shows what more it holds.
 */
class pam(private val yqe: yqe)
