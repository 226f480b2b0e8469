/*
 * Holds the screen titles, colors and feature flags for the sign-in and registration screens, and
 * builds several link-bearing text blocks from Android string resources. Each derived block is a
 * Pair of a text line and the LinkItem list shown with it, which is the same shape as the
 * loginScreenHeading and newsLetter parameters. The derived blocks are read from the given
 * Resources once, during construction, so they reflect that Resources object's configuration at
 * that moment. Because they are body properties of a data class, equals, hashCode and toString
 * ignore them, and copy recomputes them from the new instance's resources.
 */
package unnamed

import android.content.res.Resources

/**
 * The configuration for the subauth module
 * @property darkModeColors the dark mode colors for the subauth module based on [DefaultValues.subauthDarkModeColors]
 * @property lightModeColor the light mode colors for the subauth module based on [DefaultValues.subauthLightModeColors]
 */
data class SubauthConfig(
    val resources : Resources,
    val darkModeColors: ColorPaletteTokens = DefaultValues.subauthDarkModeColors,
    val lightModeColor: ColorPaletteTokens = DefaultValues.subauthLightModeColors,
    val emailFirstScreenTitle: String,
    val registrationScreenTitle: String,
    val loginScreenTitle: String,
    val loginWithOTCScreenTitle: String,
    val regiliteVerifyEmailScreenTitle: String,
    val regiliteCreateNewPasswordScreenTitle: String,
    val regiliteSuccessScreenTitle: String,
    val regiliteSuccessScreenBody: String,
    val regiliteSuccessSSOScreenTitle: String,
    val regiliteSuccessSSOScreenTitleRegister: String,
    val loginScreenHeading: Pair<String, List<LinkItem>>,
    val newsLetter: Pair<String,List<LinkItem>>,
    val saveCredentialsToCredentialManager: Boolean = false,
    val redirectUri: String? = null,
    val webSSOEnabled: Boolean = false,
    val webSSOAppName: String,
    val appNameForCTA: String? = null,
    val isPartnerApp: Boolean = false,
    val partnerAppUser: PartnerAppUser = DefaultPartnerAppUser,
    val needHelpUrl: String? = null,
    val emailFirstContinueCTA: String,
    val isFacebookAuthUnavailable: Boolean = false,
    val emailOneTimeCodeTemplateId: String? = null
) {
    /**
     * Shows the email-first heading with three links: terms of sale, terms of service and privacy
     * policy. Only the terms-of-service link here carries a tag, which the registration variant
     * below does not.
     */
    val emailFirstScreenLegal =
        Pair(
            first = resources.getString(com.peltador.android.R.string.subauth_email_first_screen_heading)
            ,
            second = listOf(
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_terms_of_sale_text),
                    url = resources.getString(com.peltador.android.R.string.subauth_terms_of_sale_link)
                ),
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_terms_of_service_text),
                    url = resources.getString(com.peltador.android.R.string.subauth_terms_of_service_link),
                    tag = resources.getString(com.peltador.android.R.string.subauth_terms_of_service_tag)
                ),
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_privacy_policy_text),
                    url = resources.getString(com.peltador.android.R.string.subauth_privacy_policy_link)
                )
            )
    )
    /**
     * Uses the same three links as emailFirstScreenLegal, but with the registration disclaimer as
     * the text and no tag on any link.
     */
    val registrationScreenLegal =
        Pair(
            first = resources.getString(com.peltador.android.R.string.subauth_registration_screen_disclaimer)
            ,
            second = listOf(
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_terms_of_sale_text),
                    url = resources.getString(com.peltador.android.R.string.subauth_terms_of_sale_link)
                ),
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_terms_of_service_text),
                    url = resources.getString(com.peltador.android.R.string.subauth_terms_of_service_link)
                ),
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_privacy_policy_text),
                    url = resources.getString(com.peltador.android.R.string.subauth_privacy_policy_link)
                )
            )
        )
    /**
     * The same string serves as the block text and as the text of its single link. The URL is a
     * literal, not a resource, so it does not change with locale or configuration.
     */
    val californiaNotices =
        Pair(
        first = resources.getString(com.peltador.android.R.string.subauth_california_notices_text)
        ,
        second =
            listOf(
                LinkItem(
                    text = resources.getString(com.peltador.android.R.string.subauth_california_notices_text),
                    url = "https://help.publisher.example/privacy-policy#california-privacy-notices-and-rights"
                )
            )
    )

    /**
     * The single "request a new one" link is given an empty URL, so the link carries no
     * destination of its own.
     */
    val didNotReceiveCode =
        Pair(
            first = resources.getString(com.peltador.android.R.string.subauth_did_not_receive_code_question)
            ,
            second =
                listOf(
                    LinkItem(
                        text = resources.getString(com.peltador.android.R.string.subauth_request_a_new_one),
                        url = ""
                    )
                )
    )

    /**
     * Is null whenever needHelpUrl is null, so users of this property must handle a missing help
     * block. Otherwise the help question string serves as both the text and the link text, and the
     * link points at needHelpUrl.
     */
    val needHelp = needHelpUrl?.let {
        Pair(
            first = resources.getString(com.peltador.android.R.string.subauth_need_help_question)
            ,
            second =
                listOf(
                    LinkItem(
                        text = resources.getString(com.peltador.android.R.string.subauth_need_help_question),
                        url = it
                    )
                )
        )
    }
}
