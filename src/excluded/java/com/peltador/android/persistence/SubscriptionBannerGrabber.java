/*
 * Builds an image file name from the device orientation, the theme and a section feed name, then
 * returns that bitmap wrapped in a BitmapResult. Lookup goes to the in-memory BitmapCache first
 * and falls back to the permanent image folder of ImageStorage. A bitmap loaded from disk is put
 * into the cache before it is returned. The no-argument variants take the feed from AppConfig's
 * current section feed.
 */
package com.peltador.android.persistence;

import android.graphics.Bitmap;

import com.peltador.android.AppConfig;
import com.peltador.android.activity.ThemeManager;
import com.peltador.android.result.BitmapResult;
import com.peltador.android.util.BitmapCache;
import com.peltador.android.util.DeviceInfo;

import java.io.Serializable;

public class SubscriptionBannerGrabber implements Serializable {

  private static final long serialVersionUID = 1L;

  static final String DARK_THEME_EXT = "_dark.png";
  static final String LIGHT_THEME_EXT = "_light.png";
  static final String LANDSCAPE_PREFIX = "l_";
  static final String PORTRAIT_PREFIX = "p_";

  private final ImageStorage imageStorage;
  private final BitmapCache cache;
  private final AppConfig prefs;
  private final ThemeManager themeManager;
  private final DeviceInfo deviceInfo;

  /**
   * Uses a fresh ImageStorage plus the shared cache, config and device-info singletons; the
   * package-private constructor takes all five collaborators so they can be replaced.
   */
  public SubscriptionBannerGrabber(ThemeManager themeManager) {
    this(new ImageStorage(), BitmapCache.getInstance(), AppConfig.getInstance(), themeManager,
        DeviceInfo.getInstance());
  }

  SubscriptionBannerGrabber(ImageStorage imageStorage, BitmapCache cache,
      AppConfig prefs, ThemeManager tm, DeviceInfo di) {
    this.imageStorage = imageStorage;
    this.cache = cache;
    this.prefs = prefs;
    themeManager = tm;
    deviceInfo = di;
  }

  /**
   * With no ThemeManager the light variant is chosen.
   */
  private boolean isDark() {
    return themeManager != null && themeManager.isDarkTheme();
  }

  private boolean isLandscape() {
    return deviceInfo.isLandscape();
  }

  public BitmapResult<Bitmap> grab() {
    return grab(prefs.getCurrentSectionFeed());
  }

  public BitmapResult<Bitmap> grab(String sectionFeed) {
    String bitmapName = getSectionIconBitmapNameBasedOnThemeModeAndOrientation(sectionFeed);
    return grabIt(bitmapName);
  }

  String getSectionIconBitmapNameBasedOnThemeModeAndOrientation() {
    return getSectionIconBitmapNameBasedOnThemeModeAndOrientation(prefs.getCurrentSectionFeed());
  }

  String getSectionIconBitmapNameBasedOnThemeModeAndOrientation(
      String sectionFeed) {
    // The name is prefix, feed, then suffix; for example landscape, dark theme and feed "sports"
    // give "l_sports_dark.png", while portrait and light give "p_sports_light.png".
    return (isLandscape() ? LANDSCAPE_PREFIX : PORTRAIT_PREFIX) + sectionFeed
        + (isDark() ? DARK_THEME_EXT : LIGHT_THEME_EXT);
  }

  /**
   * After a disk load the bitmap is read back from the cache rather than used directly, so the
   * result holds whatever the cache returns. If neither the cache nor the permanent folder has the
   * file, the result is set to null.
   */
  BitmapResult<Bitmap> grabIt(String filename) {
    BitmapResult<Bitmap> bitmapResult = new BitmapResult<Bitmap>();
    Bitmap bitmap = cache.get(filename);
    if (bitmap == null) {
      Bitmap loadedBitmap = imageStorage
          .loadBitmapFromPermanentFolder(filename);
      if (loadedBitmap != null) {
        cache.put(filename, loadedBitmap);
        bitmap = cache.get(filename);
      }
    }
    bitmapResult.set(bitmap);
    return bitmapResult;
  }

}
