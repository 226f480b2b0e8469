package unnamed

import com.peltador.navigation.deeplink.DeepLinkMatcher

/** True when this link carries both the "code" and "state" parameters of a sign-in redirect. */
fun String.isLoginRedirect(): Boolean = DeepLinkMatcher.isAuthCallbackUrl(this)
