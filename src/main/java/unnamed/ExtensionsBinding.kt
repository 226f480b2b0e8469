package unnamed

/**
 * A binding of the app graph (case 483's binding of the extensions module); the tree shows no member of it beyond its constructor.
 */
class ExtensionsBinding
