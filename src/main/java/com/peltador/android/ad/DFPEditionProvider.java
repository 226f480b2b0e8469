package com.peltador.android.ad;

public abstract class DFPEditionProvider {

  /**
   * Returns the current DFP edition.
   */
  public abstract Edition getEdition();

  /**
   * Constants are lowercase, so name() yields "us" or "es" exactly as written.
   */
  public enum Edition {
    us, es
  }
}
