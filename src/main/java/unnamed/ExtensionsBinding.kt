package unnamed

/**
 * A binding of the app graph (case 483's binding of the extensions module); no code uses a member of it beyond its constructor.
 */
class ExtensionsBinding
