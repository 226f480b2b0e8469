/*
 * Provides the Person object type, built with nothing but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Person {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Person").build()
  }
}
