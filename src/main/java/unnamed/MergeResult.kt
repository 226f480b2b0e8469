/*
 * The result of a merge: success, or a conflict holding the current AdIdentity, which may be null.
 */
package unnamed

sealed class MergeResult {

    data class Conflict(val current: AdIdentity?): MergeResult()

    data object Success : MergeResult()
}
