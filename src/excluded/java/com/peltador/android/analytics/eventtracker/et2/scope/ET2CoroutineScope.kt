/*
 * Wraps an ET2SinglePageClient together with a CoroutineScope so that tracking code runs as
 * coroutines tied to an activity, a fragment's view or a composition. The activity and fragment
 * helpers get the client from a Context through fromContext, build the scope over the lifecycle's
 * coroutine scope, launch the block in it and return the scope at once. The composable version
 * looks up the client through Hilt entry points and reruns the block whenever key or client
 * changes.
 */
package com.peltador.android.analytics.eventtracker.et2.scope

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.peltador.android.analytics.eventtracker.et2.ET2Page
import com.peltador.android.analytics.eventtracker.et2.ET2SinglePageClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Asset
import unnamed.ET2ClientEntryPoint
import unnamed.ET2ClientEntryPoints
import dagger.hilt.EntryPoints
import unnamed.EventData
import unnamed.PageConfig
import unnamed.PageOptions

/**
 * All CoroutineScope members are delegated to coroutineScope, so launches made from this object
 * use its context and are cancelled along with it.
 */
class ET2CoroutineScope(
    et2Client: ET2SinglePageClient,
    private val coroutineScope: CoroutineScope,
) : CoroutineScope by coroutineScope, ET2Scope {
    override val client: ET2SinglePageClient = et2Client

    /**
     * Forwards to client.trackPage and passes this scope as the last argument.
     */
    suspend fun trackPage(
        asset: Asset,
        pageName: String? = null,
        section: String? = null,
        config: PageConfig? = null,
        options: PageOptions? = null,
        extraData: () -> EventData? = { null },
        onPageLoaded: ET2Page.() -> Unit = {},
        onPageChanged: ET2Page.() -> Unit = {},
    ): Job = client.trackPage(
        asset,
        pageName,
        section,
        config,
        options,
        extraData,
        onPageLoaded,
        onPageChanged,
        this
    )
}

/**
 * Creates an [ET2CoroutineScope] bound to [lifecycleScope] and runs [block] in it.
 */
private fun et2CoroutineScope(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    block: suspend ET2CoroutineScope.() -> Unit
): ET2CoroutineScope = lifecycleScope.fromContext(context).also { et2Scope ->
    lifecycleScope.launch { et2Scope.block() }
}

/**
 * Creates an [ET2CoroutineScope] tied to this activity's lifecycle and runs [block] in it.
 */
fun ComponentActivity.forActivity(
    block: suspend ET2CoroutineScope.() -> Unit
): ET2CoroutineScope = et2CoroutineScope(this, lifecycleScope, block)

/**
 * Uses viewLifecycleOwner, so call it only while the fragment's view exists; the block is
 * cancelled when the view is destroyed.
 */
fun Fragment.forFragment(
    block: suspend ET2CoroutineScope.() -> Unit
): ET2CoroutineScope = et2CoroutineScope(requireContext(), viewLifecycleOwner.lifecycleScope, block)

/**
 * Runs [block] in an [ET2CoroutineScope] whenever [key] changes and returns a remembered
 * [ET2SimpleScope], or null when no ET2 client is available.
 */
@Composable
fun et2CoroutineScope(
    key: Any? = Unit,
    block: suspend ET2CoroutineScope.() -> Unit
): ET2SimpleScope? {
    val app = LocalContext.current.applicationContext
    // remember has no keys, so the lookup runs once per call site, and a failed lookup stays
    // cached as null.
    val dependencies = remember {
        try {
            EntryPoints.get(app, ET2ClientEntryPoint::class.java)
        } catch (ex: Exception) {
            // Any Exception from the lookup leaves the client null, so no block runs.
            null
        }
    }
    val client: ET2SinglePageClient? = dependencies?.et2Client()
    if (client != null) {
        // Lets the running effect call the latest block without restarting when only the lambda
        // changes.
        val onPageLoadedCallback by rememberUpdatedState(block)
        // With the default key Unit, the block runs once for each client.
        LaunchedEffect(key1 = key, client) {
            // The scope uses the effect's own coroutine scope, so its work is cancelled when the
            // effect restarts or leaves composition.
            ET2CoroutineScope(client, this).onPageLoadedCallback()
        }
    }
    // Keyed on client, so a new wrapper is made only when the client changes.
    return remember (client) { client?.run { ET2SimpleScope(this) } }
}

fun CoroutineScope.fromContext(context: Context): ET2CoroutineScope =
    ET2CoroutineScope(ET2ClientEntryPoints.from(context).et2Client(), this)
