/*
 * Singleton visibility kind named protected_static, displayed as protected followed by an inline
 * comment, whose unstyled form is the plain Protected kind.
 */
package unnamed;

public final class ProtectedStaticModifier extends VisibilityKind {

    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier();

    public ProtectedStaticModifier() {
        super("protected_static", true);
    }

    @Override
    public String getLabel() {
        return "protected/*protected static*/";
    }

    @Override
    public VisibilityKind getUnstyled() {
        return VisibilityKinds.Protected.INSTANCE;
    }
}
