/*
 * Exposes one shared ObjectType descriptor named PanelAnalytics, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PanelAnalytics {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PanelAnalytics").build()
  }
}
