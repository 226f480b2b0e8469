/*
 * Exposes TimesTag as an Apollo InterfaceType rather than an object type.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class TimesTag {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "TimesTag").build()
  }
}
