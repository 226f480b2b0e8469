package type

import unnamed.InterfaceType

public class BlockWithFallback {
  public companion object {
    /**
     * Interface descriptor with no interfaces of its own; built from its name only.
     */
    public val type: InterfaceType =
        InterfaceType.Builder("BlockWithFallback")
            .build()
  }
}
