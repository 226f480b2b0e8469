/*
 * Reads feature flags from Statsig parameter stores. Both methods are static, so INSTANCE holds no
 * state.
 */
package unnamed;

import com.peltador.statsig.StatsigNewsParameterStore;
import com.peltador.statsig.StatsigOnsiteMessagingParameterStore;

public final class JourneysTopOfAppFlags {
   public static final JourneysTopOfAppFlags INSTANCE = new JourneysTopOfAppFlags();

   public static boolean isJourneysTopOfAppEnabled() {
      return StatsigNewsParameterStore.INSTANCE.getJourneysTopOfAppEnabled();
   }

   public static boolean isJourneysTopOfAppTipsEnabled() {
      // Tips require the top-of-app flag, the tips flag and the free-month experiment variant.
      // Evaluation stops at the first false value, so later stores are not queried.
      return isJourneysTopOfAppEnabled() && StatsigNewsParameterStore.INSTANCE.getJourneysTopOfAppTipsEnabled()
            && StatsigOnsiteMessagingParameterStore.INSTANCE.isJourneysFreeMonthTipsExperimentInVariant();
   }
}
