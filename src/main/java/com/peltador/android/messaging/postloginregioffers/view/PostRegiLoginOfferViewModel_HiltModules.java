package com.peltador.android.messaging.postloginregioffers.view;

/**
 * Hilt's modules of PostRegiLoginOfferViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class PostRegiLoginOfferViewModel_HiltModules {
  private PostRegiLoginOfferViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
