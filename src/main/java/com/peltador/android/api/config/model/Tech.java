package com.peltador.android.api.config.model;

/** Descriptor for the tech "freq" settings. */
public abstract class Tech {
  /**
   * Both attributes default to 0. ImmutableTech uses these defaults when its builder leaves them
   * unset.
   */
  public int appCreatedFreq() {
    return 0;
  }

  public int loginChangedFreq() {
    return 0;
  }
}
