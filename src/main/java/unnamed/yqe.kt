package unnamed

/**
 * A binding of the app's graph, built anew for each [pam] and each hybrid update-subscription
 * command. No code reads a member of it.
 */
class yqe
