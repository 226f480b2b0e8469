/*
 * Dagger members injector that gives an AudioLayoutFooter three dependencies: a sharing manager,
 * deep-link utilities and the hosting Activity. The providers are stored at construction. Each
 * injectMembers call fetches one value from each provider, in field order, and writes it through
 * the matching static setter. The setters assign package-visible fields directly and can also be
 * called on their own with values already in hand.
 */
package com.peltador.android.media.audio.views;

import android.app.Activity;

import unnamed.SharingManager;
import com.peltador.android.utils.DeepLinkUtils;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class AudioLayoutFooterMembersInjector implements MembersInjector<AudioLayoutFooter> {
  private final Provider<SharingManager> sharingManagerProvider;
  private final Provider<DeepLinkUtils> deepLinkUtilsProvider;
  /**
   * Supplies whatever Activity the component binds. The footer keeps a direct reference to it
   * through injectActivity.
   */
  private final Provider<Activity> activityProvider;

  public AudioLayoutFooterMembersInjector(Provider<SharingManager> sharingManagerProvider,
      Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<Activity> activityProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
    this.deepLinkUtilsProvider = deepLinkUtilsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(AudioLayoutFooter instance) {
    // Fields are set one after another, so if a provider throws, the earlier fields stay set and
    // the rest stay unset.
    injectSharingManager(instance, sharingManagerProvider.get());
    injectDeepLinkUtils(instance, deepLinkUtilsProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * Dagger interface.
   */
  public static MembersInjector<AudioLayoutFooter> create(Provider<SharingManager> sharingManagerProvider,
      Provider<DeepLinkUtils> deepLinkUtilsProvider,
      Provider<Activity> activityProvider) {
    return new AudioLayoutFooterMembersInjector(sharingManagerProvider, deepLinkUtilsProvider, activityProvider);
  }

    public static void injectSharingManager(AudioLayoutFooter instance, SharingManager sharingManager) {
        instance.sharingManager = sharingManager;
    }

    public static void injectDeepLinkUtils(AudioLayoutFooter instance, DeepLinkUtils deepLinkUtils) {
        instance.deepLinkUtils = deepLinkUtils;
    }

    public static void injectActivity(AudioLayoutFooter instance, Activity activity) {
        instance.activity = activity;
    }
}
