/*
 * Captures a write of an arbitrary object under an Id so storeOne can run later through call; the
 * value is held by reference, so changes made to it before call runs are visible to storeOne.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import java.util.concurrent.Callable;

public final class StoreCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final Id id;
  public final Object value;

  public StoreCallable(final LegacyFilesystemPersistenceManager manager,
                final Id id,
                final Object value)
  {
      this.manager = manager;
      this.id = id;
      this.value = value;
  }

  @Override
  public final Object call()
  {
      return manager.storeOne(id, value);
  }
}
