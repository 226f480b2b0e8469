/*
 * Static helpers that each assign one dependency directly to a field of the given
 * PostFreeMonthInterstitialActivity. The class is abstract and adds no instance methods of its own
 * to MembersInjector.
 */
package unnamed;

import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity;

import java.util.Map;
import dagger.MembersInjector;

public abstract class PostFreeMonthInterstitialInjector implements MembersInjector {
  public static void setEventsSenderMap(PostFreeMonthInterstitialActivity instance,
      Map eventsSenderMap) {
    instance.eventsSenderMap = eventsSenderMap;
  }

  public static void setGrowthNavigator(PostFreeMonthInterstitialActivity instance, GrowthNavigator growthNavigator) {
    instance.growthNavigator = growthNavigator;
  }

  public static void setTheme(PostFreeMonthInterstitialActivity instance, TplTheme theme) {
    instance.theme = theme;
  }
}
