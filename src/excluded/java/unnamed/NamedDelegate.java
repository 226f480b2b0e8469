/*
 * Identifier wrapper that forwards each overridden Identifier method, plus equals, hashCode and
 * toString, to a delegate. It keeps its own name only for getName2.
 */
package unnamed;

public class NamedDelegate extends Identifier {
    public final String name;
    public final Identifier delegate;

    public NamedDelegate(String name, Identifier delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    /**
     * The delegate comes from Identifiers.generate applied to the same name.
     */
    public static NamedDelegate of(String name) {
        return new NamedDelegate(name, Identifiers.generate(name));
    }

    /**
     * Returns the delegate's name, which need not match the name field read by getName2.
     */
    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    /**
     * Only the delegate is compared, so two instances with different names but equal delegates are
     * equal, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NamedDelegate that = (NamedDelegate) o;
        return delegate.equals(that.delegate);
    }

    @Override
    public String getStringAt(int i) {
        return delegate.getStringAt(i);
    }

    @Override
    public long getMostSignificantBits() {
        return delegate.getMostSignificantBits();
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    public String getName2() {
        return name;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
