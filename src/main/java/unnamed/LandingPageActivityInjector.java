package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.LandingPageActivity;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The members injector of {@link LandingPageActivity}, in Hilt's generated form: each method only
 * assigns the field.
 */
public final class LandingPageActivityInjector {
  private LandingPageActivityInjector() {
  }

  public static void injectGrowthConfig(LandingPageActivity instance, GrowthConfig growthConfig) {
    instance.growthConfig = growthConfig;
  }

  public static void injectEventsSenderMap(LandingPageActivity instance, Map<DataConfigId, Object> eventsSenderMap) {
    instance.eventsSenderMap = eventsSenderMap;
  }

  public static void injectGrowthNavigator(LandingPageActivity instance, GrowthNavigator growthNavigator) {
    instance.growthNavigator = growthNavigator;
  }

  public static void injectCoroutineScope(LandingPageActivity instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
