package unnamed

/**
 * The system section of [TplTheme]. It carries no values of its own: every instance is equal.
 */
class SystemTheme {
    override fun equals(other: Any?): Boolean = other is SystemTheme

    override fun hashCode(): Int = SystemTheme::class.hashCode()

    override fun toString(): String = "SystemTheme()"
}
