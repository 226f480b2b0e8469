package unnamed;

import com.peltador.android.interests.db.InterestsDatabase;

/**
 * The app graph's provider of the interests access object (case 230), in Dagger's generated form, from the interests database of case 231.
 */
public final class InterestsDaoFactory {
  private InterestsDaoFactory() {
  }

  public static InterestsDao provide(InterestsDatabase database) {
    return new InterestsDao(database);
  }
}
