package unnamed

/** Immutable value representing density independent pixels. */
@JvmInline
value class Dp2(val value: Float) : Comparable<Dp2> {

  companion object {
    val Zero: Dp2 = Dp2(0f)

    val Infinity: Dp2 = Dp2(Float.POSITIVE_INFINITY)

    /**
     * Backed by NaN, so compareTo reports it equal to every Dp2.
     */
    val Unspecified: Dp2 = Dp2(Float.NaN)

    /** The Java callers' form of `Dp2(value)`: the raw value that stands for the Dp2 unboxed. */
    @JvmStatic
    fun fromFloat(value: Float): Float = value

    /** The Java callers' boxing of a raw Dp2 value. */
    @JvmStatic
    fun ofFloat(value: Float): Dp2 = Dp2(value)
  }

  // A NaN on either side compares as equal.
  override operator fun compareTo(other: Dp2): Int =
    if (value.isNaN() || other.value.isNaN()) 0 else value.compareTo(other.value)

  override fun toString(): String {
    // NaN prints as Dp.Unspecified instead of "NaN.dp".
    return if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
  }
}
