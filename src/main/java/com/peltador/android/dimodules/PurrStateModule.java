package com.peltador.android.dimodules;

/**
 * The app graph's provider of the purr state (case 69), in Dagger's generated form: the consent store is passed on lazily, so it is built on first use.
 */
public final class PurrStateModule {
  private PurrStateModule() {
  }

  public static PurrState provide(dagger.Lazy consentStore) {
    return new PurrState(consentStore);
  }
}
