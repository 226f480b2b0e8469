package unnamed

/**
 * A binding of the app graph: the options the graph hands the account client factory, built with no
 * arguments. No code reads a member of it.
 */
class AccountClientOptions
