package unnamed;

import com.peltador.android.preference.ManageAccountPreference;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The member of {@link ManageAccountPreference} that the activity component sets; the method only
 * assigns the field.
 */
public abstract class ManageAccountPreferenceInjector {
  public static void injectMainDispatcher(ManageAccountPreference instance, CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
