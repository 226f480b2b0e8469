package unnamed

import com.peltador.android.onboarding.compose.newsletters.NewsletterOption

/**
 * The onboarding newsletters step: the newsletters offered, the ones the reader is already
 * subscribed to, the reader's changes (newly [selectedCodes], and subscribed ones turned off in
 * [unselectedCodes]), and whether the changes are being saved.
 */
data class OnboardingNewslettersState(
    val options: List<NewsletterOption> = emptyList(),
    val subscribedCodes: Set<String> = emptySet(),
    val selectedCodes: List<String> = emptyList(),
    val unselectedCodes: Set<String> = emptySet(),
    val isSaving: Boolean = false,
) {
    /** Whether [productCode] is on as the reader sees it: subscribed and not turned off, or selected. */
    fun isSubscribed(productCode: String): Boolean =
        (productCode in subscribedCodes && productCode !in unselectedCodes) || productCode in selectedCodes

    /** The screen's names: the newsletters offered, and whether the changes are being saved. */
    val newsletters: List<NewsletterOption> get() = options
    val isLoading: Boolean get() = isSaving

    /** Whether [productCode] shows as on (see [isSubscribed]). */
    fun isSelected(productCode: String): Boolean = isSubscribed(productCode)

    /** The newsletters can't be toggled while the changes are being saved. */
    @Suppress("UNUSED_PARAMETER")
    fun isEnabled(productCode: String): Boolean = !isSaving

    /** The codes whose state the reader changed. */
    val changedCodes: Set<String>
        get() = selectedCodes.toSet() + unselectedCodes
}
