package com.peltador.android.comments.data.type

import unnamed.zwa

class CommunityAsset {
    companion object {
        /**
         * Lazily built once with the companion, then reused by every caller.
         */
        val type: zwa = zwa.a("CommunityAsset").a()
    }
}
