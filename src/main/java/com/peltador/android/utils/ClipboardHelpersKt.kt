/*
 * Extension helpers for the system clipboard: look up ClipboardManager from a Context, or store
 * plain text as the primary clip.
 */
package com.peltador.android.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

inline fun ClipboardManager.saveInClipboard(label: CharSequence, text: CharSequence) {
    setPrimaryClip(ClipData.newPlainText(label, text))
}

inline fun Context.withClipboardManager(block: (ClipboardManager) -> Unit): ClipboardManager? {
    val mgr = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // When the service lookup yields null the block is skipped and null is returned.
    mgr?.apply { block(this) }
    return mgr
}
