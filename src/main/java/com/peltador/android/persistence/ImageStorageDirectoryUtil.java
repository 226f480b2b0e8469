/*
 * Resolves where image files live: a cache base directory chosen lazily between a folder on
 * external storage and one under the app's internal cache, plus a separate permanent directory
 * under the app's files dir. A null baseDir marks the object as uninitialized, and the base,
 * external and internal getters call init on first use. After that, every file-location, create
 * and listing method works against the chosen base directory. The permanent directory is resolved
 * on its own and does not depend on init.
 */
package com.peltador.android.persistence;

import android.graphics.BitmapFactory;
import android.os.Environment;

import com.peltador.android.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageStorageDirectoryUtil
    implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Computed when the class is first loaded, so AppConfig must already hold a context at that
   * point.
   */
  public static final String BASE_EXTERNAL_DIR = "Android/data/" + AppConfig.getInstance().getContext().getPackageName();
  /**
   * Relative to the external storage root, e.g. "Android/data/<package>/cache/images/".
   */
  private static final String EXTERNAL_CACHE_DIR = BASE_EXTERNAL_DIR + "/cache/images/";
  private static final String INTERNAL_CACHE_DIR = "images";
  private File baseDir;
  private File internalDir;
  private File externalDir;
  private File permanentDir;

  /**
   * Null directories mean each one is resolved from the platform on first use.
   */
  public ImageStorageDirectoryUtil() {
    this(null, null, null);
  }

  /**
   * Preset directories are kept as given: init fills in only the ones left null.
   */
  ImageStorageDirectoryUtil(File internalDir, File externalDir, File permanentDir) {
    this.internalDir = internalDir;
    this.externalDir = externalDir;
    this.permanentDir = permanentDir;
  }

  public File getBaseDir() {
    if (isNotInitialized()) {
      init();
    }
    return baseDir;
  }

  public File getPermanentImageFile(String fileName) {
    return new File(getPermanentDir(), fileName);
  }

  /**
   * Cached after the first call and never reset, independent of baseDir.
   */
  public File getPermanentDir() {
    if (permanentDir == null) {
      permanentDir = AppConfig.getInstance().getContext().getFilesDir();
    }
    return permanentDir;
  }

  /**
   * The file is created empty inside the base directory only if it does not exist yet; an existing
   * file is returned untouched.
   */
  public File createImageFile(String fileName) throws IOException {
    final File imageFile = new File(getBaseDir(), fileName);
    if (!imageFile.exists()) {
      imageFile.createNewFile();
    }
    return imageFile;
  }

  public File getExternalDir() {
    if (isNotInitialized()) {
      init();
    }
    return externalDir;
  }

  public File getInternalDir() {
    if (isNotInitialized()) {
      init();
    }
    return internalDir;
  }

  private boolean isNotInitialized() {
    return baseDir == null;
  }

  /**
   * Runs once, because it always sets baseDir, which makes isNotInitialized false for later calls.
   */
  private void init() {
    if (internalDir == null) {
      internalDir = getInternalCacheDir();
    }
    // A preset external dir is used as is; otherwise external storage must be writable.
    boolean hasExternalCache = true;
    if (externalDir == null) {
      // Writability is checked on the storage root, not on the images subfolder.
      final File externalStorage = Environment.getExternalStorageDirectory();
      hasExternalCache = externalStorage != null && externalStorage.exists()
          && externalStorage.isDirectory() && externalStorage.canWrite();
      externalDir = getExternalCacheDir();
    }
    // External storage wins when usable; otherwise the internal cache folder becomes the base.
    if (hasExternalCache) {
      baseDir = externalDir;
    } else {
      baseDir = internalDir;
    }

    // Creates the whole directory chain on first use so later file creation has a parent.
    if (!baseDir.exists()) {
      baseDir.mkdirs();
    }
  }

  protected File getExternalCacheDir() {
    return new File(Environment.getExternalStorageDirectory(), EXTERNAL_CACHE_DIR);
  }

  protected File getInternalCacheDir() {
    return new File(AppConfig.getInstance().getContext().getCacheDir(), INTERNAL_CACHE_DIR);
  }

  public File getBaseImageLocation(String fileName) {
    return new File(getBaseDir(), fileName);
  }

  public File getExternalImageLocation(String fileName) {
    return new File(getExternalDir(), fileName);
  }

  public File getInternalImageLocation(String fileName) {
    return new File(getInternalDir(), fileName);
  }

  /**
   * Builds fresh decode options with inPurgeable set; nothing else is configured.
   */
  BitmapFactory.Options createBitmapSaveOptions() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPurgeable = true;
    return options;
  }

  /**
   * Returns bare file names, not paths; a null prefix is passed to the filter, and a null listing,
   * e.g. an unreadable directory, gives an empty list.
   */
  public List<String> getCachedImagesNames() {
    File[] files = getFiles(null);
    List<String> names = new ArrayList<String>();
    if (files != null) {
      for (File file : files) {
        names.add(file.getName());
      }
    }
    return names;
  }

  /**
   * Lists only the base directory, through an ImageFileFilter built from this object and the
   * optional name prefix.
   */
  private File[] getFiles(String fileNameStartsWith) {
    ImageFileFilter filter = new ImageFileFilter(this, fileNameStartsWith);
    return getBaseDir().listFiles(filter);
  }

  /**
   * Same listing as getCachedImagesNames but with absolute paths, which callers can open directly.
   */
  public List<String> getCachedImagesAbsolutePathByPrefix(String fileNameStartsWith) {
    File[] files = getFiles(fileNameStartsWith);
    List<String> names = new ArrayList<String>();
    if (files != null) {
      for (File file : files) {
        names.add(file.getAbsolutePath());
      }
    }
    return names;
  }
}
