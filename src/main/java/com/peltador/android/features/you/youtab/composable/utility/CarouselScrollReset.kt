/*
 * Scrolls a list to its start when its hash, seeded from listIdentityLocal, differs from the last
 * hash shown, which survives saved-state restores. The first identity is only recorded and never
 * triggers a scroll.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.Objects

val listIdentityLocal = compositionLocalOf { 0 }

@Composable
fun ResetScrollOnListChange(
    list: List<Any>?,
    scrollToStart: suspend () -> Unit,
) {
    // A null list gives a null identity, which is neither compared nor recorded.
    val identity = list?.let { it.hashListIdentity(listIdentityLocal.current) }
    val lastShownIdentity = rememberSaveable { createLastShownIdentity() }

    LaunchedEffect(identity) {
        if (identity == null) return@LaunchedEffect

        // Only scroll when an identity was shown before and it has changed since.
        val previous = lastShownIdentity.getLastShownIdentity()
        if (previous.isIdentityChanged(identity)) {
            scrollToStart()
        }
        lastShownIdentity.setLastShownIdentity(identity)
    }
}

@Composable
fun ResetScrollOnRefresh(scrollToStart: suspend () -> Unit) {
    // An empty list always hashes alike, so only a changed listIdentityLocal seed triggers the
    // scroll.
    ResetScrollOnListChange(emptyList(), scrollToStart)
}

private fun createLastShownIdentity(): MutableState<Int?> = mutableStateOf(null)

private fun readIdentity(state: MutableState<Int?>): Int? = state.value

private fun writeIdentity(
    state: MutableState<Int?>,
    value: Int?,
) {
    state.value = value
}

private fun MutableState<Int?>.getLastShownIdentity(): Int? = readIdentity(this)

private fun MutableState<Int?>.setLastShownIdentity(value: Int?) {
    writeIdentity(this, value)
}

/**
 * Combines the list's content hashCode with the seed, so equal contents under one seed match.
 */
private fun List<*>.hashListIdentity(seed: Int): Int = Objects.hash(this, seed)

/**
 * Previous null gives false, so nothing scrolls; previous 3 with current 5 gives true.
 */
private fun Int?.isIdentityChanged(current: Int): Boolean = this != null && this != current
