/*
 * Holds the CreativeWork interface type that CookingFranchise and Dispatch name.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class CreativeWork {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("CreativeWork")
        .build()
  }
}
