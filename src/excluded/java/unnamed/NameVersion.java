/*
 * Holds a name and version pair; the create factory checks that both are non-empty, while the
 * constructor accepts any values.
 */
package unnamed;

public final class NameVersion {
    public final String name;
    public final String version;

    public NameVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static NameVersion create(String name, String version) {
        // The name is checked before the version, each with its own message.
        OmValidation.checkNotEmpty(name, "Name is null or empty");
        OmValidation.checkNotEmpty(version, "Version is null or empty");
        return new NameVersion(name, version);
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }
}
