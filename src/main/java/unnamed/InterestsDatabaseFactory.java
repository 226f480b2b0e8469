package unnamed;

import com.peltador.android.interests.db.InterestsDatabase;

/**
 * The app graph's provider of the interests database (case 231), in Dagger's generated form.
 * InterestsDatabase declares no member, so the binding is a bare instance of it.
 */
public final class InterestsDatabaseFactory {
  private InterestsDatabaseFactory() {
  }

  public static InterestsDatabase provide(android.app.Application application) {
    return new InterestsDatabase() {
    };
  }
}
