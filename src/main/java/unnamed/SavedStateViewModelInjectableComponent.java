package unnamed;

import com.peltador.android.IntentFilterActivity;

/**
 * The generated injector interface of IntentFilterActivity: the activity component implements it,
 * and InjectableActivity asks it to inject the activity's fields.
 */
public interface SavedStateViewModelInjectableComponent {
  void injectIntentFilterActivity(IntentFilterActivity intentFilterActivity);
}
