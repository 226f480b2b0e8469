package com.peltador.android.subauth

import android.content.res.Resources

/**
 * The app's resources and package name, as the sign-in DAO is handed them to look up the texts of
 * its messages. Two holders are equal when they hold the same resources and package.
 */
data class ResourceStringHolder(
    val resources: Resources,
    val packageName: String,
)
