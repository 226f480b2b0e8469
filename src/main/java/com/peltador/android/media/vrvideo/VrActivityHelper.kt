/*
 * Reads a VR screen's launch inputs from an Activity's intent and builds a TrackingSensorsHelper
 * from its package manager. Both extras are cast without checks, so an extra that is missing or of
 * another type throws.
 */
package com.peltador.android.media.vrvideo

import android.app.Activity
import android.os.Parcelable
import com.google.vr.sdk.widgets.common.TrackingSensorsHelper

interface VrActivityHelper {

    companion object {
        fun createTrackingSensorsHelper(activity: Activity): TrackingSensorsHelper =
            TrackingSensorsHelper(activity.packageManager)

        fun getVrState(activity: Activity): VRState =
            activity.intent.getSerializableExtra("com.peltador.android.extra.VR_STATE") as VRState

        fun getPlaylistData(activity: Activity): PlaylistData =
            activity.intent.getParcelableExtra<Parcelable>("com.peltador.android.EXTRA_PLAYLIST") as PlaylistData
    }
}
