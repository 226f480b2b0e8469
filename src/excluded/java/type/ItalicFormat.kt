package type

import unnamed.GraphObjectType

public class ItalicFormat {
  public companion object {
    /**
     * Declares no interfaces; only the name string goes to the builder.
     */
    public val type: GraphObjectType = GraphObjectType.Builder("ItalicFormat").build()
  }
}
