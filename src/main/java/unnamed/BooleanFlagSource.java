/*
 * Interface that reads a named boolean flag, given a fallback value.
 */
package unnamed;

public interface BooleanFlagSource
{
    public abstract Boolean getBooleanFlag(String s, boolean flag);
}
