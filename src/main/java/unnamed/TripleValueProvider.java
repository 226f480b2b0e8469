package unnamed;

/**
 * Supplies three int values; what each means is up to the implementation.
 */
public interface TripleValueProvider {
    public int getPrimary();
    public int getSecondary();
    public int getTertiary();
}
