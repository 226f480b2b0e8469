/*
 * Callable wrapper for readOneAsString: construction only records the manager and Id, and call
 * performs the read and passes back whatever readOneAsString returns.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import java.util.concurrent.Callable;

public final class ReadStringCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final Id id;

  public ReadStringCallable(final LegacyFilesystemPersistenceManager manager,
                     final Id id)
  {
      this.manager = manager;
      this.id = id;
  }

  @Override
  public final Object call()
  {
      return manager.readOneAsString(id);
  }
}
