package unnamed;

/**
 * Keeps a fully qualified class name string in a non-final static field that is set when the class
 * loads.
 */
public abstract class GamesViewModelNames {

  public static String gamesViewModelClassName;

  static {
    gamesViewModelClassName = "com.peltador.android.ribbon.destinations.games.GamesViewModel";
  }
}
