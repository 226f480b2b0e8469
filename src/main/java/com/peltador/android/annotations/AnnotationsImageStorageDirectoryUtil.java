/*
 * Gives the base ImageStorageDirectoryUtil the two places where annotation images live: an
 * "annotations" folder inside the app cache directory, and a folder under external storage below
 * BASE_EXTERNAL_DIR. Each call builds a new File object and does not create the folder.
 */
package com.peltador.android.annotations;

import android.os.Environment;

import com.peltador.android.AppConfig;
import com.peltador.android.persistence.ImageStorageDirectoryUtil;

import java.io.File;

public class AnnotationsImageStorageDirectoryUtil extends ImageStorageDirectoryUtil {

   private static final String INTERNAL_CACHE_DIR = "annotations"; // the folder name inside the app's cache folder.
   private static final String EXTERNAL_CACHE_DIR = BASE_EXTERNAL_DIR + "/annotations/"; // the folder path under external storage.

   @Override
   protected File getExternalCacheDir() {
      return new File(Environment.getExternalStorageDirectory(), EXTERNAL_CACHE_DIR);
   }

   @Override
   protected File getInternalCacheDir() {
      // Reads the context from AppConfig, so AppConfig must already hold a context when this is
      // called.
      return new File(AppConfig.getInstance().getContext().getCacheDir(), INTERNAL_CACHE_DIR);
   }
}
