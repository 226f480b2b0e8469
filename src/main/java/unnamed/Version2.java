/*
 * Immutable triple of ints with field-by-field equality, a hash that matches it, and dotted text;
 * for example, Version2(1, 4, 0) prints 1.4.0.
 */
package unnamed;

public final class Version2 {
    public final int major;
    public final int minor;
    public final int patch;

    public Version2(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version2)) {
            return false;
        }
        Version2 version2 = (Version2) obj;
        if (this.major != version2.major) {
            return false;
        }
        if (this.minor != version2.minor) {
            return false;
        }
        return this.patch == version2.patch;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, so this is (major*31 + minor)*31 + patch; for
        // example, 1.4.0 gives (31 + 4)*31 = 1085.
        return (((Integer.hashCode(this.major) * 31) + Integer.hashCode(this.minor)) * 31) + Integer.hashCode(this.patch);
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
