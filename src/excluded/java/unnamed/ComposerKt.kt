package unnamed

/**
 * Returns this [Composer] unchanged.
 */
fun Composer.identity(): Composer = this

/**
 * Applies [block] with [value] only while the [Composer] is inserting.
 */
inline fun <V, T> Composer.recordIfActive(value: V, noinline block: T.(V) -> Unit) {
  // Outside insertion the block is skipped, so it runs only while the node is being created.
  if (inserting) {
    apply(value, block)
  }
}

/**
 * Applies [block] only while the [Composer] is inserting.
 */
inline fun <T> Composer.observeIfActive(crossinline block: T.() -> Unit) {
  if (inserting) {
    apply<Unit, T>(Unit) { block() }
  }
}

/**
 * Always applies [block].
 */
inline fun <T> Composer.observe(crossinline block: T.() -> Unit) {
  apply<Unit, T>(Unit) { block() }
}

/**
 * Remembers [value] and applies [block] with it when the [Composer] is inserting
 * or the remembered value differs from [value].
 */
inline fun <V, T> Composer.updateIfChanged(
  value: V,
  noinline block: T.(V) -> Unit
) {
  // The comparison uses equals, so an equal but distinct value skips the update. Inserting always
  // updates.
  val updateNeeded = inserting || rememberedValue() != value
  if (updateNeeded) {
    updateRememberedValue(value)
    apply(value, block)
  }
}
