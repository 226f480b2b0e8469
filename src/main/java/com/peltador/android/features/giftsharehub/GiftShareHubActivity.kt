package com.peltador.android.features.giftsharehub

import unnamed.GiftSharer

/**
 * The gift share hub: the reader's gifted articles and what is left to share (its screen content,
 * GiftShareHubScreen, is in no file; its view model is built). The activity component sets the app's gift sharer.
 */
class GiftShareHubActivity : Hilt_GiftShareHubActivity() {

    @JvmField
    var giftSharer: GiftSharer? = null
}
