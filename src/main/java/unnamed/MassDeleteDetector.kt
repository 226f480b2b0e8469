package unnamed

/**
 * Guards the upload of pending unsaves: when most of a user's saved list is waiting to be
 * deleted at once, the deletes are held back rather than sent, so a faulty local state cannot wipe
 * the reading list on the server.
 */
object MassDeleteDetector {
    /** Fewer pending deletes than this are never a mass delete. */
    private const val MIN_PENDING = 10

    /** The share of the saved list, in percent, from which pending deletes count as a mass delete. */
    private const val MAX_SHARE_PERCENT = 50

    fun isMassDelete(pendingDeletes: Int, totalSaved: Int): Boolean =
        pendingDeletes >= MIN_PENDING && pendingDeletes * 100L >= totalSaved * MAX_SHARE_PERCENT.toLong()
}
