/*
 * The type that InjectableActivity casts its component to in order to inject a SearchActivity's
 * fields.
 */
package com.peltador.android.browse.searchlegacy;

public interface SearchActivityInjector {
  public abstract void inject(SearchActivity activity);
}
