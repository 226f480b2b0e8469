package type

import unnamed.GraphCustomScalarType

public class InlineText {
  public companion object {
    /**
     * Custom scalar taking two strings: the schema name, then a qualified class name.
     */
    public val type: GraphCustomScalarType = GraphCustomScalarType("InlineText", "com.peltador.android.apolloschema.util.InlineText")
  }
}
