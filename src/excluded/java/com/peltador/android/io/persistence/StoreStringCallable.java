/*
 * Defers storeOneAsString for one Id and String into a Callable; all three arguments are fixed at
 * construction, so every call repeats the identical write and returns the manager's result
 * directly.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import java.util.concurrent.Callable;

public final class StoreStringCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final Id id;
  public final String value;

  public StoreStringCallable(final LegacyFilesystemPersistenceManager manager,
                      final Id id,
                      final String value)
  {
      this.manager = manager;
      this.id = id;
      this.value = value;
  }

  @Override
  public final Object call()
  {
      return manager.storeOneAsString(id, value);
  }
}
