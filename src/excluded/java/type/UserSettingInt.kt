package type

import unnamed.SchemaType

/**
 * Carries only the schema type, whose name must match the schema exactly.
 */
public class UserSettingInt {
  public companion object {
    public val type: SchemaType = SchemaType.Builder("UserSettingInt").build()
  }
}
