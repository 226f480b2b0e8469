package unnamed

import io.reactivex.Observable

/** The user's setting to play recommendations on when the queue runs out. */
interface AutoplayPreference {
    fun observeAutoplay(): Observable<Boolean>
}
