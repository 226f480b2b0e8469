/*
 * Abstract source of two AsyncValue results, primary and secondary.
 */
package unnamed;

public abstract class TwoPartProvider {
    public abstract AsyncValue getPrimary();
    public abstract AsyncValue getSecondary();
}
