package com.peltador.android.features.giftsharehub;

/**
 * Hilt's modules of GiftShareHubViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class GiftShareHubViewModel_HiltModules {
  private GiftShareHubViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
