package type

import unnamed.ObjectType

public class BoldFormat {
  public companion object {
    /**
     * Plain object descriptor; no interfaces and no union membership here.
     */
    public val type: ObjectType =
        ObjectType.Builder("BoldFormat")
            .build()
  }
}
