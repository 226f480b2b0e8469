package unnamed;

import android.app.Application;

import com.peltador.android.growthui.eligibility.SaleEligibilityManager;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.android.growthui.paywall.models.remoteconfig.RemotePaywallConfigRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the paywall config repository the graph binds (paywallConfigRepository()):
 * the paywall's remote JSON, parsed with the graph's Moshi, its urgency messages counting while
 * the reader is sale eligible.
 */
public final class PaywallConfigRepositoryFactory {
  private PaywallConfigRepositoryFactory() {
  }

  public static PaywallConfigRepository provide(PaywallModule module, Application application,
      PaywallConfigSource paywallConfigSource, Moshi moshi, SaleEligibilityManager saleEligibilityManager) {
    return Preconditions.checkNotNullFromProvides(
        new RemotePaywallConfigRepository(module, application, paywallConfigSource, moshi, saleEligibilityManager));
  }
}
