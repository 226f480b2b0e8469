/*
 * Checks that GeoIpRepository does not keep a failed lookup. The GeoIPApi lambda takes answers
 * from a queue, first an error and then a CA response, so the second getGeo call can only see CA
 * if it asked the API again.
 */
package com.peltador.android.subauth.geo

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeoIpRepositoryTest {

    @Test
    fun aFailedLookupIsNotCachedSoTheNextLookupAsksTheNetworkAgain() {
        val answers = ArrayDeque(listOf<Observable<GeoIPResponse>>(
            Observable.error(IOException("offline")),
            Observable.just(GeoIPResponse(country = "CA"))
        ))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("geo", Context.MODE_PRIVATE)
        val repository = GeoIpRepository(GeoIPApi { answers.removeFirst() }, prefs, Gson(), TestScheduler())

        // The failed request still yields a geo with country US, not an error, and this result is
        // not cached for the next call.
        assertEquals("US", repository.getGeo("https://geo.example/").blockingFirst().country)
        assertEquals("CA", repository.getGeo("https://geo.example/").blockingFirst().country)
    }
}
