package type

import unnamed.GraphUnionType

public class HomeUnion {
  public companion object {
    /**
     * Union whose members are ProgrammingList and ProgrammingNode, given after the name.
     */
    public val type: GraphUnionType = GraphUnionType("HomeUnion", ProgrammingList.type,
        ProgrammingNode.type)
  }
}
