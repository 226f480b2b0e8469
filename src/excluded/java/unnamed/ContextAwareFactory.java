/*
 * Provider whose zzb call builds a new ContextAware each time from the value the wrapped
 * DependencyProvider's zzb returns.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ContextAwareFactory implements Provider {
  public final DependencyProvider contextProvider;
  
  public ContextAwareFactory(DependencyProvider contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  public static ContextAwareFactory create(DependencyProvider contextProvider)
  {
    return new ContextAwareFactory(contextProvider);
  }
  
  @Override
  public final Object zzb()
  {
    // The cast throws ClassCastException if the wrapped provider yields anything other than a
    // Context.
    return new ContextAware((Context)contextProvider.zzb());
  }
}
