package type

import unnamed.GraphUnionType

public class InlineUnion {
  public companion object {
    /**
     * Union whose members are TextInline and LineBreakInline, given after the name.
     */
    public val type: GraphUnionType = GraphUnionType("InlineUnion", TextInline.type, LineBreakInline.type)
  }
}
