/*
 * Lets a readOne lookup for one Id be scheduled as a Callable; nothing is read at construction,
 * only when call runs, and the result is returned as is.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import java.util.concurrent.Callable;

public final class ReadCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final Id id;

  public ReadCallable(final LegacyFilesystemPersistenceManager manager,
               final Id id)
  {
      this.manager = manager;
      this.id = id;
  }

  @Override
  public final Object call()
  {
      return manager.readOne(id);
  }
}
