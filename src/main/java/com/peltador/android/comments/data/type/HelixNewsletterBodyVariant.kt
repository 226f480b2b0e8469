/*
 * Object-type descriptor for HelixNewsletterBodyVariant, which implements CreativeWork and
 * Published only.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class HelixNewsletterBodyVariant {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HelixNewsletterBodyVariant").interfaces(listOf(CreativeWork.type, Published.type)).build()
  }
}
