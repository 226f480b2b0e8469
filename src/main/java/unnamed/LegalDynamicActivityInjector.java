package unnamed;

import com.peltador.android.features.settings.LegalDynamicActivity;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The member of {@link LegalDynamicActivity} that the activity component sets after the base
 * activity's; the method only assigns the field.
 */
public abstract class LegalDynamicActivityInjector {
  public static void injectMainDispatcher(LegalDynamicActivity instance, CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
