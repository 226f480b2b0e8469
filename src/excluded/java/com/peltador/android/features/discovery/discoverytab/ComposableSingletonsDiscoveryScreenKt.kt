/*
 * Keeps one composable lambda that lays out a Page through DiscoveryBody, which DiscoveryScreen
 * hands to RefreshableContent.
 */
package com.peltador.android.features.discovery.discoverytab

import androidx.compose.runtime.Composable
import com.peltador.android.unfear.nytdesignsystem.model.Page

object ComposableSingletonsDiscoveryScreenKt {
    val screenContent: @Composable (Page) -> Unit = { DiscoveryBody(it) }

    fun getLambda1(): @Composable (Page) -> Unit {
        return screenContent
    }
}
