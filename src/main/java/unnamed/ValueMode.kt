/*
 * Exposes integer mode constants through the companion of a sealed class with no subclasses; ofInt
 * returns its argument unchanged.
 */
package unnamed

public sealed class ValueMode {
  public companion object {
    @JvmStatic
    public fun ofInt(raw: Int): Int = raw

    @JvmStatic
    public fun areEqual(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    public val modeOne: Int = ofInt(1)

    @JvmStatic
    public val modeTwo: Int = ofInt(2)

    /**
     * Equal to modeOne, so areEqual(defaultMode, 1) is true.
     */
    @JvmStatic
    public val defaultMode: Int = modeOne

    @JvmStatic
    public val alternateMode: Int = modeTwo

    @JvmStatic
    private val modeThree: Int = ofInt(3)

    @JvmStatic
    private val fallbackMode: Int = defaultMode
  }
}
