package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

// Atomic counter that reports each increment to its validator
class LoggedCounter(initialValue: Long, private val logger: Validator) {
  /**
   * The default validator is skipped, so the common path is just the atomic increment.
   */
  fun incrementAndGet(): Long = updater.incrementAndGet(this).also {
    if (logger !== Validator.DefaultValidator) {
      logger.validate("incAndGet():$it")
    }
  }

  companion object {
    /**
     * A single static updater serves all instances. Each counter therefore holds a plain volatile
     * long, and that field must stay a volatile long.
     */
    @Suppress("MemberVisibilityCanBePrivate", "AtomicFieldUpdaterNoPrivate")
    @JvmField
    val updater = AtomicLongFieldUpdater.newUpdater(
      LoggedCounter::class.java,
      "b"
    )
  }

  override fun toString(): String = b.toString()

  // The updater looks this field up by its name "b"
  @Volatile
  private var b = initialValue
}
