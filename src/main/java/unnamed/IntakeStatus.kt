/*
 * Closed set of intake states: a numeric code held by value, and three singleton states with fixed
 * string forms.
 */
package unnamed

sealed class IntakeStatus {
  /**
   * Equality and hash use only code, so two IntakeCode(7) instances are equal.
   */
  class IntakeCode(val code: Int) : IntakeStatus() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IntakeCode) return false
      return code == other.code
    }

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "intake-code-" + code
  }

  object InvalidStatus : IntakeStatus() {
    override fun toString(): String = "invalid"
  }

  object ObsoleteStatus : IntakeStatus() {
    override fun toString(): String = "obsolete"
  }

  object PurgedStatus : IntakeStatus() {
    override fun toString(): String = "purged"
  }

  /**
   * Returns true for every variant.
   */
  fun isKnown(): Boolean {
    return true
  }
}
