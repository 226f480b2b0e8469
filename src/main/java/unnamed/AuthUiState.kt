package unnamed

import com.peltador.android.growthui.common.models.Subscription

/**
 * The reader as the sign-in adapter last loaded them: nothing yet ([Initial]), or [Loaded] with the
 * subscription products they hold, the subscriptions they may still take, whether they have a
 * registered account, and the product of their subscription.
 */
sealed interface AuthUiState {
    data object Initial : AuthUiState

    data class Loaded(
        val subprods: List<String>,
        val eligibleSubprods: List<Subscription>,
        val registeredUser: Boolean,
        val subProduct: String?,
    ) : AuthUiState
}
