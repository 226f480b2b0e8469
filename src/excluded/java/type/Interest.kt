package type

import unnamed.GraphObjectType

public class Interest {
  public companion object {
    /**
     * Plain object type with no interfaces, built from its name only.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("Interest").build()
  }
}
