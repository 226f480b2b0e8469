/*
 * Checks that FeedAdRepository stops taking states from the AdRepository flow it was observing
 * once it is released. The upstream is a MutableStateFlow that the test pushes into. A failure
 * emitted after release must not reach the LocalAdCache, and observing the same slot again must
 * request it from the source anew.
 */
package unnamed

import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.persistance.LocalAdCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedAdRepositoryTest {
    @Test
    fun aReleasedFeedRequestsItsSlotAgainInsteadOfServingALateStateOfTheOldRequest() {
        val upstream = MutableStateFlow<AdState>(AdState.Loading("top"))
        var requests = 0
        val adSource = object : AdRepository {
            // Counts each observeAds call and returns the same flow every time.
            override fun observeAds(position: String, adTargeting: AdTargeting): Flow<AdState> = upstream.also { requests++ }
            override fun release() = Unit
        }
        val cache = LocalAdCache(Long.MAX_VALUE)
        val repository = FeedAdRepository(RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0), adSource,
            MutableSharedFlow(), cache, CoroutineScope(Dispatchers.Unconfined))

        repository.observeAds("top", AdTargeting())
        repository.release()
        // The failure is emitted only after release.
        upstream.value = AdState.AdFailure("top", AdError.INVALID_FORMAT, AdTargeting())

        // The cache holds EmptyAd for the slot, not the late failure.
        assertEquals(AdState.EmptyAd("top"), cache.getAdState("top"))
        repository.observeAds("top", AdTargeting())
        // Two requests show that the second observeAds went to the source again rather than
        // reusing the released one.
        assertEquals(2, requests)
    }
}
