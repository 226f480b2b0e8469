package com.peltador.android.listen.implementation.showpage

import androidx.annotation.StringRes
import unnamed.EpisodeRef

/** The one-off events of a show's page, for its screen to act on (navigation, snackbars, saving, login). */
sealed interface Headline {

    /** The show can't be had: back to the listen feed. */
    data object NavigateToListenFeed : Headline

    /** The show ([value] its title) is followed now. */
    data class Followed(val value: String) : Headline

    /** The show ([value] its title) is unfollowed now. */
    data class Unfollowed(val value: String) : Headline

    /** The episode is not saved yet: the screen saves it. */
    data class SaveEpisode(val value: EpisodeRef) : Headline

    /** The episode is saved: the screen unsaves it. */
    data class SaveShow(val value: EpisodeRef) : Headline

    /** Opens the details of the episode [value]. */
    data class WithPeriodMessage(val value: String) : Headline

    data class OpenUri(val value: String) : Headline

    data class Message(@StringRes val value: Int) : Headline

    /** Following needs a logged-in reader: the screen asks to log in, then follows [value]. */
    data class LoginToFollow(val value: Int) : Headline
}
