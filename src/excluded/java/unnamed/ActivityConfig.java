/*
 * Exposes a shared factory that builds a section state named MainActivity, listing only the given
 * type identifier's name and placing it in the Features category.
 */
package unnamed;

public interface ActivityConfig {
    public static final Factory Companion = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final SectionState create(TypeIdentifier typeIdentifier) {
            return new SimpleSectionState("MainActivity", kotlin.collections.CollectionsKt.listOf(typeIdentifier.getName()), null, false, FunctionCategory.Features.INSTANCE, null, false, false, 236, null);
        }
    }
}
