package type

import unnamed.dze

public class ComponentMediaBlob {
  public companion object {
    /**
     * Built from the name alone; unlike most Component types, no parent list.
     */
    public val type: dze = dze.a("ComponentMediaBlob")
        .a()
  }
}
