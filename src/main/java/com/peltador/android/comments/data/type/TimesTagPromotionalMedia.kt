/*
 * Defines a GraphQL union whose possible members are the Image, Video, Interactive and Slideshow
 * object types.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.UnionType

class TimesTagPromotionalMedia {
  companion object {
    val type: UnionType =
        UnionType("TimesTagPromotionalMedia", Image.type, Video.type, Interactive.type,
        Slideshow.type)
  }
}
