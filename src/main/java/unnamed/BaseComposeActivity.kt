package unnamed

/**
 * Base of the screens drawn entirely in Compose: the app's activity base (its injected members and
 * screenshot events), whose subclasses set their content in onCreate.
 */
abstract class BaseComposeActivity : BaseActivity()
