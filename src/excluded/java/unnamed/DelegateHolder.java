/*
 * Holds one SplitConfig reference, which is set in the constructor and never reassigned.
 */
package unnamed;

public final class DelegateHolder
{
    public final SplitConfig delegate;
    
    public DelegateHolder(final SplitConfig delegate) {
        this.delegate = delegate;
    }
}
