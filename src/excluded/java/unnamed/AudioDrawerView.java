/*
 * Provides a CardView base class that injects its own dependencies when it is constructed, except
 * when the layout editor renders it. A component manager is created on first request and then
 * reused, and it supplies the generated component. That component is cast to an injector, which
 * fills in the AudioDrawer obtained by unwrapping this view. The injected flag keeps injection to
 * a single pass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.peltador.android.media.audio.views.AudioDrawer;

public abstract class AudioDrawerView
  extends CardView
  implements GeneratedComponentHolder
{
  public ComponentManager componentManager;
  public boolean injected;
  
  public AudioDrawerView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().generatedComponent();
  }
  
  public final ComponentManager getComponentManager()
  {
    if (this.componentManager == null) {
      this.componentManager = createComponentManager();
    }
    return this.componentManager;
  }
  
  public ComponentManager createComponentManager()
  {
    return new ComponentManager(this, false);
  }
  
  public void inject()
  {
    if (!this.injected)
    {
      // The flag is set before the injector runs, so a re-entrant call to inject during injection
      // returns without injecting twice.
      this.injected = true;
      ((AudioDrawerInjector)generatedComponent()).injectAudioDrawer((AudioDrawer)ContextUnwrapper.unwrap(this));
    }
  }
}
