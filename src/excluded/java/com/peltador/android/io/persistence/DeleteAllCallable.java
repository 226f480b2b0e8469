/*
 * Defers LegacyFilesystemPersistenceManager.deleteAll over a fixed set of keys into a Callable, so
 * the deletion runs only when call is invoked, for example on an executor.
 */
package com.peltador.android.io.persistence;

import com.google.common.base.l;

import java.util.concurrent.Callable;

public final class DeleteAllCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final l keys;

  public DeleteAllCallable(final LegacyFilesystemPersistenceManager manager,
                    final l keys)
  {
      this.manager = manager;
      this.keys = keys;
  }

  @Override
  public final Object call()
  {
      return manager.deleteAll(keys);
  }
}
