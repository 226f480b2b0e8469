/*
 * Routes a URI string to one of three destinations. Links ending in "/section/sports" go to the
 * section navigator. URIs that DeepLinkManager recognizes as deep links become a VIEW intent,
 * started in the activity's lifecycle coroutine scope. Everything else opens through the external
 * URL handler. The public open methods differ only in what they add to the resolved intent:
 * nothing, a Bundle of extras, or an asset URL extra. If resolving or starting the intent throws,
 * the URI is sent to the external handler.
 */
package com.peltador.android.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.peltador.navigation.deeplink.DeepLinkManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.Logger as AppLogger
import unnamed.DeepLinkQueryHelper
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.utils.DeepLinkUtils as LinkRouter
import unnamed.UriOpener
import unnamed.WebActivityNavigator

class NytUriHandler(
    private val activity: AppCompatActivity,
    private val deepLinkManager: DeepLinkManager,
    private val fallbackHandler: LinkRouter,
    private val sectionHandler: WebActivityNavigator
) : UriOpener {

    override fun openUri(uri: String) {
        openResolvedUri(uri) {
            // The query parameter is read from the same URI string and passed through to
            // createIntent.
            val queryParam = DeepLinkQueryHelper.INSTANCE.getQueryParam(uri)
            resolveIntent(uri, queryParam)
        }
    }

    /**
     * Wraps the parsed URI in a VIEW intent with onboarding redirection enabled; callers use ?. on
     * the result because it can be null.
     */
    suspend fun resolveIntent(uri: String, queryParam: String?) = deepLinkManager.createIntent(
        activity,
        Intent("android.intent.action.VIEW", Uri.parse(uri)),
        redirectOnboarding = true,
        queryParam = queryParam
    )

    // Sports section links are handed to the section navigator instead of the deep link flow
    private fun isSportsSection(uri: String) = uri.endsWith("/section/sports")

    /**
     * Sports links are checked before the deep link test, so a deep link ending in
     * "/section/sports" still goes to the section navigator. intentProvider runs only on the deep
     * link path, inside the coroutine, so its suspending work never runs for the other two paths.
     */
    private fun openResolvedUri(uri: String, intentProvider: suspend () -> Intent?) {
        if (isSportsSection(uri)) {
            sectionHandler.navigate(activity, uri)
        } else {
            if (DeepLinkManager.isDeepLink(uri)) {
                activity.lifecycle.coroutineScope.launch {
                    // Any exception other than cancellation from resolving or starting the intent
                    // sends the URI to the external handler instead.
                    try {
                        activity.startActivity(intentProvider())
                    } catch (e: CancellationException) {
                        // Rethrowing lets the coroutine end quietly when the lifecycle scope is
                        // cancelled, instead of treating cancellation as a failure and opening the
                        // URI externally.
                        throw e
                    } catch (e: Exception) {
                        AppLogger.logThrowable(e, "Fallback: External URL - path: $uri")
                        fallbackHandler.openExternalUrl(activity, uri)
                    }
                }
            } else {
                AppLogger.logMessage("External URL - path: $uri")
                fallbackHandler.openExternalUrl(activity, uri)
            }
        }
    }

    /**
     * The bundle's extras are merged into the resolved intent; if resolution returns null, nothing
     * is added.
     */
    fun openUriWithBundle(uri: String, bundle: Bundle) = openResolvedUri(uri) {
        val queryParam = DeepLinkQueryHelper.INSTANCE.getQueryParam(uri)
        resolveIntent(uri, queryParam)?.apply {
            putExtras(bundle)
        }
    }

    /**
     * Repeats the routing of openResolvedUri inline, but passes a null query parameter instead of
     * reading one from the URI.
     */
    fun openUriWithUrlExtra(uri: String, extraAssetUrl: String?) {
        if (isSportsSection(uri)) {
            sectionHandler.navigate(activity, uri)
        } else {
            if (DeepLinkManager.isDeepLink(uri)) {
                activity.lifecycle.coroutineScope.launch {
                    try {
                        val intent = deepLinkManager.createIntent(
                            activity,
                            Intent("android.intent.action.VIEW", Uri.parse(uri)),
                            redirectOnboarding = true,
                            queryParam = null
                        )
                        // The asset URL extra is added only when both the extra and the resolved
                        // intent are non-null.
                        extraAssetUrl?.let {
                            if (intent != null) {
                                intent.putExtra("com.peltador.android.extra.ASSET_URL", it)
                            }
                        }
                        activity.startActivity(intent)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        AppLogger.logThrowable(e, "Fallback: External URL - path: $uri")
                        fallbackHandler.openExternalUrl(activity, uri)
                    }
                }
            } else {
                AppLogger.logMessage("External URL - path: $uri")
                fallbackHandler.openExternalUrl(activity, uri)
            }
        }
    }

    /**
     * Same as openUriWithBundle, but the non-null url is stored under the asset URL extra key.
     */
    fun openUriWithAssetUrl(uri: String, url: String) = openResolvedUri(uri) {
        val queryParam = DeepLinkQueryHelper.INSTANCE.getQueryParam(uri)
        resolveIntent(uri, queryParam)?.apply {
            putExtra("com.peltador.android.extra.ASSET_URL", url)
        }
    }
}
