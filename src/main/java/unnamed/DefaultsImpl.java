package unnamed;

/**
 * The implementation behind {@link Defaults#INSTANCE}; Defaults declares no members, so it adds
 * none.
 */
final class DefaultsImpl implements Defaults {
}
