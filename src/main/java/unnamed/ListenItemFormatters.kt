package unnamed

import com.peltador.android.listen.domain.model.Show

// The Kotlin forms the listen mappers call of DurationFormatter and ShowMapper2.

/** The share of [length] these seconds played are, 0 for an unknown length. */
fun Long.progressFraction(length: Long): Float = DurationFormatter.progressFraction(this, length)

/** The time left of [length] after these seconds played, as the episode rows show it. */
fun Long.formatRemainingDuration(length: Long): String = DurationFormatter.formatRemainingDuration(this, length)

/** The show's lockup, followed when its uri is in [followedUris]. */
fun Show.toShowItem(followedUris: Set<String> = emptySet()): ShowMiniLockup = ShowMapper2.toShowItem(this, followedUris)
