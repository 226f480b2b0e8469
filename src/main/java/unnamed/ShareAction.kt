package unnamed

import com.peltador.android.share.sheet.SupportedSharedOptions

/**
 * What a share-sheet button does when tapped: copy the link, send it by message or mail, share to
 * one of the supported apps, or hand it to the system share sheet.
 */
sealed interface ShareAction {
    data object CopyLink : ShareAction

    data object Message : ShareAction

    data object Email : ShareAction

    /** Shares to the app of [option]; equal for the same option, so a rebuilt action finds its button. */
    data class Platform(val option: SupportedSharedOptions) : ShareAction

    data object More : ShareAction
}
