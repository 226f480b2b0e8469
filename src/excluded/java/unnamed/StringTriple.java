/*
 * Immutable value of three strings whose equality and hash combine all three fields.
 */
package unnamed;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact StringTriple matches; each field is then compared with Equality.areEqual.
        if (obj == null || StringTriple.class != obj.getClass()) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        return Equality.areEqual(this.first, stringTriple.first) && Equality.areEqual(this.second, stringTriple.second) && Equality.areEqual(this.third, stringTriple.third);
    }

    @Override
    public int hashCode() {
        // first is hashed directly, so it must not be null here, while a null second or third
        // counts as 0; first "a" with second and third null gives 97 * 31 * 31 = 93217.
        int result = this.first.hashCode() * 31;
        result = (result + (this.second != null ? this.second.hashCode() : 0)) * 31;
        return result + (this.third != null ? this.third.hashCode() : 0);
    }
}
