/*
 * Singleton BrandDeclaration meaning no declared brand, whose toString yields the fixed text
 * NoDeclaredBrand.
 */
package unnamed;

public final class DeclaredBrandNone implements BrandDeclaration {
    public static final DeclaredBrandNone INSTANCE = new DeclaredBrandNone();

    @Override
    public final String toString() {
        return "NoDeclaredBrand";
    }
}
