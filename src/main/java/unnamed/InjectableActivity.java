/*
 * Wires an activity into Hilt-generated injection. The constructor registers a listener so
 * inject() runs once a context is available, and inject() gets the generated component from a
 * lazily created ActivityComponentManager and injects this instance as an IntentFilterActivity.
 * onCreate sets up saved-state handle holders and onDestroy destroys the manager, both after the
 * superclass call. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.IntentFilterActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked read in componentManager() sees a fully built manager from
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public InjectableActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolder();
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Only the first call injects; later ones do nothing. The instance is cast to
    // IntentFilterActivity, so at runtime it must be one.
    if (!injected) {
      injected = true;
      ((SavedStateViewModelInjectableComponent) generatedComponent()).injectIntentFilterActivity((IntentFilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets up saved-state handle holders through the manager, creating the manager if needed.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Tears down the manager after the superclass has done its own teardown.
    componentManager().destroy();
  }
}
