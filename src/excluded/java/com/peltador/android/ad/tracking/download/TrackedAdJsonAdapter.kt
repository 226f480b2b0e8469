package com.peltador.android.ad.tracking.download

import com.peltador.android.ad.tracking.TrackedAd
import com.squareup.moshi.FromJson

class TrackedAdJsonAdapter {

    @FromJson
    fun adFromJson(ad: ObfuscatedTrackedAd): TrackedAd {
        with(ad) {
            // Arguments are positional, so their order must match TrackedAd's constructor.
            return TrackedAd(id, fBI, fBJ, fBK, fBL)
        }
    }
}
