package unnamed

/**
 * A binding of the app graph: the options the graph hands the account client factory, built with no
 * arguments. No code in the tree reads a member of it, and none shows what more it holds.
 */
class AccountClientOptions
