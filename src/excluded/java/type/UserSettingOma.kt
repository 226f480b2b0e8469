package type

import unnamed.SchemaType

/**
 * Holds only the descriptor, so "UserSettingOma" must match the schema name verbatim.
 */
public class UserSettingOma {
  public companion object {
    public val type: SchemaType = SchemaType.Builder("UserSettingOma").build()
  }
}
