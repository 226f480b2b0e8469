/*
 * Dagger member injection for ScoopTokenDetailActivity: injectMembers takes one manager from the
 * provider and hands it to the static injectScoopOAuthManager, which stores it in the activity.
 */
package unnamed;

import com.peltador.android.internal.auth.scoop.ScoopOAuthManager;
import com.peltador.android.scoop.ScoopTokenDetailActivity;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Members injector of ScoopTokenDetailActivity, as Dagger generates it: sets the activity's
 * ScoopOAuthManager.
 */
public final class ScoopTokenDetailActivityInjector implements MembersInjector<ScoopTokenDetailActivity> {
  /**
   * The provider is read on each injectMembers call, so each activity gets whatever the provider
   * yields at that moment.
   */
  private final Provider<ScoopOAuthManager> scoopOAuthManagerProvider;

  public ScoopTokenDetailActivityInjector(Provider<ScoopOAuthManager> scoopOAuthManagerProvider) {
    this.scoopOAuthManagerProvider = scoopOAuthManagerProvider;
  }

  public static MembersInjector<ScoopTokenDetailActivity> create(
      Provider<ScoopOAuthManager> scoopOAuthManagerProvider) {
    return new ScoopTokenDetailActivityInjector(scoopOAuthManagerProvider);
  }

  @Override
  public void injectMembers(ScoopTokenDetailActivity instance) {
    injectScoopOAuthManager(instance, scoopOAuthManagerProvider.get());
  }

  /**
   * Assigns the field directly, so scoopOAuthManager must stay visible to code in this package; a
   * null argument is stored as given.
   */
  public static void injectScoopOAuthManager(ScoopTokenDetailActivity instance,
      ScoopOAuthManager scoopOAuthManager) {
    instance.scoopOAuthManager = scoopOAuthManager;
  }
}
