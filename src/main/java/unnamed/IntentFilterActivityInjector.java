/*
 * Static helpers that each assign one dependency directly to its field on an IntentFilterActivity:
 * the deep link manager, the e-commerce client, the magic link manager and the event reporter.
 * Nothing is checked or copied, so a null argument leaves the field null.
 */
package unnamed;

import com.peltador.android.entitlements.ECommClient;

import com.peltador.android.IntentFilterActivity;
import com.peltador.navigation.deeplink.DeepLinkManager;
import com.peltador.navigation.deeplink.MagicLinkManager;
import dagger.MembersInjector;

public abstract class IntentFilterActivityInjector implements MembersInjector {
  public static void injectDeepLinkManager(IntentFilterActivity instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectEComm(IntentFilterActivity instance, ECommClient eCommClient) {
    instance.eCommClient = eCommClient;
  }

  public static void injectMagicLinkManager(IntentFilterActivity instance, MagicLinkManager magicLinkManager) {
    instance.magicLinkManager = magicLinkManager;
  }

  public static void injectEventReporter(IntentFilterActivity instance, EventReporter eventReporter) {
    instance.eventReporter = eventReporter;
  }
}
