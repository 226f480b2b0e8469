package unnamed

/**
 * Throws for the `else` branch that the compiler adds to an exhaustive `when`: reaching it means a
 * value outside the known cases (for example an enum constant added later), so each call throws
 * [NoWhenBranchMatchedException].
 */
object ExhaustiveGuard {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun a(): Nothing = throw NoWhenBranchMatchedException()
}
