package unnamed

/**
 * A binding of the activity component, built anew per call over a new [yqe]. No code
 * reads a member of it.
 */
class pam(private val yqe: yqe)
