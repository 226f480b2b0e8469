package unnamed

/**
 * A binding of the app's graph, built anew for each [pam] and each hybrid update-subscription
 * command. No code in the tree reads a member of it or shows what more it holds.
 */
class yqe
