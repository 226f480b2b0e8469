/*
 * Round-trips a PlaylistData through an Android Parcel under Robolectric and expects an equal
 * value back. Its toSectionFront must then build section metadata that queries a video playlist by
 * the playlist URI, with that URI as url and the name as title.
 */
package com.peltador.android.media.vrvideo

import android.os.Parcel
import com.peltador.android.api.cms.SectionQueryData
import com.peltador.android.api.cms.SectionQueryType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistDataTest {
    @Test
    fun aPlaylistSurvivesTheParcelAndAsksForItsVideoPlaylistFront() {
        val parcel = Parcel.obtain()
        PlaylistData("360 Video", 42L, "nyt://playlist/360", null).writeToParcel(parcel, 0)
        // Rewinds the parcel so that the creator reads from the start of what was just written.
        parcel.setDataPosition(0)
        val playlist = PlaylistData.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(PlaylistData("360 Video", 42L, "nyt://playlist/360", null), playlist)
        val front = playlist.toSectionFront().sectionMeta
        assertEquals(SectionQueryData(SectionQueryType.VIDEO_PLAY_LIST, "nyt://playlist/360"), front.queryData)
        assertEquals("nyt://playlist/360", front.url)
        assertEquals("360 Video", front.title)
    }
}
