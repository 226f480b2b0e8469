/*
 * Pre-release settings; DEFAULT is not invisible and lists no poisoning features.
 */
package unnamed

data class PreReleaseInfo(
	val isInvisible:      Boolean,
	val poisoningFeatures: List<*> = emptyList<Any?>()

){
	companion object {
		val DEFAULT = PreReleaseInfo(isInvisible = false)
	}
}
