package unnamed;

/**
 * Hilt's modules of DailyGamesViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class DailyGamesViewModel_HiltModules {
  private DailyGamesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
