package com.peltador.android.resourcedownloader.model

/**
 * What a set of downloaded hybrid resources belongs to: an asset, a program block or a global
 * feed. Stored resources are keyed by it, so one source's files can be replaced without touching
 * another's.
 */
sealed class ResourceSource
