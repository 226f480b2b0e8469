package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One game card of the onboarding games screen: its texts, icon, picture and header colour. */
data class OnboardingCardData(
    @StringRes val cardTitle: Int,
    @StringRes val cardDescription: Int,
    @DrawableRes val cardIcon: Int,
    @DrawableRes val cardImage: Int,
    @ColorRes val cardBG: Int,
)
