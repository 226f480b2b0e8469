package com.peltador.android.comments.data.type

import unnamed.UnionTypeDefinition

class TimesTagPromotionalMedia {
  companion object {
    /**
     * A union whose members are Image, Video, Interactive and Slideshow.
     */
    val type: UnionTypeDefinition =
        UnionTypeDefinition("TimesTagPromotionalMedia", Image.type, Video.type, Interactive.type,
        Slideshow.type)
  }
}
