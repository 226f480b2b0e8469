/*
 * Binds a manager and a record Id so that openReader runs lazily inside call; its return value
 * becomes the Callable's result, and calling twice invokes openReader twice.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import java.util.concurrent.Callable;

public final class GetReaderCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final Id id;

  public GetReaderCallable(final LegacyFilesystemPersistenceManager manager,
                    final Id id)
  {
      this.manager = manager;
      this.id = id;
  }

  @Override
  public final Object call()
  {
      return manager.openReader(id);
  }
}
