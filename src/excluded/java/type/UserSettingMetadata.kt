package type

import unnamed.SchemaType

/**
 * Holds only the descriptor, so the builder string must equal the schema name.
 */
public class UserSettingMetadata {
  public companion object {
    public val type: SchemaType = SchemaType.Builder("UserSettingMetadata").build()
  }
}
