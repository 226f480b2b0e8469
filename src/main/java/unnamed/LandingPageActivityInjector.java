package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.LandingPageActivity;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The members injector of {@link LandingPageActivity}, in Hilt's generated form: each static method
 * only assigns the field. The activity component implements {@link #inject}, which the screen's
 * Hilt base calls.
 */
public interface LandingPageActivityInjector {
  void inject(LandingPageActivity activity);

  static void injectGrowthConfig(LandingPageActivity instance, GrowthConfig growthConfig) {
    instance.growthConfig = growthConfig;
  }

  static void injectEventsSenderMap(LandingPageActivity instance, Map<DataConfigId, Object> eventsSenderMap) {
    instance.eventsSenderMap = eventsSenderMap;
  }

  static void injectGrowthNavigator(LandingPageActivity instance, GrowthNavigator growthNavigator) {
    instance.growthNavigator = growthNavigator;
  }

  static void injectCoroutineScope(LandingPageActivity instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
