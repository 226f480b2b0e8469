/*
 * Packages a single-record delete as a Callable: the manager and Id are bound at construction, and
 * deleteOne runs and returns its result each time call is invoked.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import java.util.concurrent.Callable;

public final class DeleteCallable
  implements Callable
{
  public final LegacyFilesystemPersistenceManager manager;
  public final Id id;

  public DeleteCallable(final LegacyFilesystemPersistenceManager manager,
                 final Id id)
  {
      this.manager = manager;
      this.id = id;
  }

  @Override
  public final Object call()
  {
      return manager.deleteOne(id);
  }
}
