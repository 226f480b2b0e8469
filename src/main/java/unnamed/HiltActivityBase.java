/*
 * Base activity that builds its Hilt component lazily and injects the activity exactly once. The
 * constructor registers a listener so that inject runs as soon as a context is available. onCreate
 * initialises the saved-state handle holder after the superclass call, and onDestroy releases the
 * component manager. The same lazily built manager backs generatedComponent and therefore the
 * injection.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseActivity;
import com.peltador.android.features.notifications.push.ComposeNotificationsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltActivityBase() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // androidx fires this callback inside onCreate, before code that follows super.onCreate
      // runs, so injected fields are ready there.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltActivityBase.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolder();
   }

   /**
    * Double-checked locking: the volatile field lets later calls skip the lock, and the second
    * null check under the lock ensures only one manager is created.
    */
   public final ActivityComponentManager componentManager() {
      if (this.activityComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = this.createComponentManager();
            }
         }
      }

      return this.activityComponentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The injected flag turns repeat calls into no-ops. The cast requires this instance to really
    * be a ComposeNotificationsActivity; otherwise injection fails with an exception.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ComposeNotificationsComponent) this.generatedComponent()).injectActivity((ComposeNotificationsActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.componentManager().release();
   }
}
