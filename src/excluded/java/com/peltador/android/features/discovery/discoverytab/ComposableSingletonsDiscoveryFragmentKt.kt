/*
 * Three composable lambdas nest one inside another: the theme lambda wraps the surface lambda,
 * which wraps the discovery screen. Invoking themeContent therefore renders the whole tab.
 */
package com.peltador.android.features.discovery.discoverytab

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.peltador.android.designsystem.uicompose.ui.NytTheme

// Nested content of the discovery tab: theme -> surface -> screen.
object ComposableSingletonsDiscoveryFragmentKt {
    val firstContent: @Composable () -> Unit = { DiscoveryScreen() }

    val surfaceContent: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.c(), content = firstContent)
    }

    val themeContent: @Composable () -> Unit = { NytTheme(content = surfaceContent) }

    /**
     * Each getter returns its stored field, so every caller shares one lambda instance.
     */
    fun getLambda1(): @Composable () -> Unit {
        return firstContent
    }

    fun getLambda2(): @Composable () -> Unit {
        return surfaceContent
    }

    fun getLambda3(): @Composable () -> Unit {
        return themeContent
    }
}
