/*
 * Identifies work by spec ID and generation; data-class equality compares both fields.
 */
package unnamed

data class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
