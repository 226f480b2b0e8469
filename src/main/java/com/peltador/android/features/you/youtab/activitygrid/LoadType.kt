package com.peltador.android.features.you.youtab.activitygrid

/**
 * Loading modes controlling how state transitions behave:
 * - [FULL]: Clear existing data
 * - [BACKGROUND]: Keep existing data with a LoadingInBackground state
 * - [SILENT]: Load data without any state change unless data changed
 */
enum class LoadType { FULL, BACKGROUND, SILENT }
