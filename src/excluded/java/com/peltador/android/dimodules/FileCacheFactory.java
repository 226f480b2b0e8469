/*
 * Wraps a directory File in a FileStore2 through CoreProvidersModule.provideFileSystem.
 */
package com.peltador.android.dimodules;

import java.io.File;

import dagger.internal.Factory;
import unnamed.FileStore2;
import dagger.internal.Preconditions;

public final class FileCacheFactory implements Factory<FileStore2> {
   public static FileStore2 provide(File cacheDir) {
      // cacheDir is handed to provideFileSystem unchanged, and the resulting store is
      // null-checked.
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideFileSystem(cacheDir));
   }
}
