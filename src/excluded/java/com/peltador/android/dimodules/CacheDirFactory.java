/*
 * Supplies a File for the Application by calling CoreProvidersModule.provideFilesDir, then
 * null-checks it.
 */
package com.peltador.android.dimodules;

import android.app.Application;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDirFactory implements Factory<File> {
   public static File provide(Application application) {
      // The application is only passed through, and this class does no file work of its own.
      return Preconditions.checkNotNull(CoreProvidersModule.INSTANCE.provideFilesDir(application));
   }
}
