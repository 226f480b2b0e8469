/*
 * Wraps the list of You tab widgets returned by the server.
 */
package com.peltador.android.api.retrofit

import androidx.annotation.Keep

@Keep
data class WidgetsResponse(val widgets: List<YouTabWidget>)
