package com.peltador.android.api.cms

import com.peltador.android.home.domain.data.CardImage

/** A card image's caption under the name the card-asset mappers read it by. */
val CardImage.captionText: String? get() = caption
