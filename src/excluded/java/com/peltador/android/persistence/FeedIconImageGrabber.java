/*
 * Resolves a section's icon bitmap for the light or dark theme. It checks the BitmapCache first,
 * then the permanent image folder, and finally a theme-specific home drawable from the app
 * resources. File names are the section name plus a theme suffix; the theme comes from the
 * optional ThemeManager, and without one every lookup uses the light variant. Loaded bitmaps,
 * including the fallback, are stored back into the cache under their file name or a default key,
 * so later calls for the same name skip the disk.
 */
package com.peltador.android.persistence;

import android.graphics.Bitmap;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.ThemeManager;
import com.peltador.android.result.BitmapResult;
import com.peltador.android.util.BitmapCache;
import com.peltador.android.util.Resources;

import java.io.Serializable;

@SuppressWarnings("serial") 
public class FeedIconImageGrabber implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public static final String DARK_THEME_EXT = "_dark.png";
	public static final String LIGHT_THEME_EXT = ".png";
    public static final String DEFAULT_BITMAP_KEY = "-default-";
    public static final String DEFAULT_BITMAP_KEY_DARK = "-default_dark-";
	
	private final ImageStorage imageStorage;
	private final Resources resourcesProvider;
	private final BitmapCache cache;
	private final AppConfig prefs;
	private final ThemeManager themeManager;
	
	public FeedIconImageGrabber() {
		this(new ImageStorage(), new Resources(), BitmapCache.getInstance(), AppConfig.getInstance(), null);
	}

	public FeedIconImageGrabber(ThemeManager manager) {
		this(new ImageStorage(), new Resources(), BitmapCache.getInstance(), AppConfig.getInstance(), manager);
	}
	
	/**
	 * Takes every collaborator directly; the public constructors pass a new ImageStorage and
	 * Resources plus the getInstance() cache and config, and only one of them supplies a
	 * ThemeManager.
	 */
	FeedIconImageGrabber(
			final ImageStorage imageStorage, 
			final Resources resourcesProvider,
			final BitmapCache cache,
			final AppConfig prefs,
			final ThemeManager themeManager) {
		this.imageStorage = imageStorage;
		this.resourcesProvider = resourcesProvider;
		this.cache = cache;
		this.prefs = prefs;
		this.themeManager = themeManager;
	}
	
	private boolean isDark(){
		return (themeManager != null && themeManager.isDarkMode());
	}
	
	/**
	 * Loads the icon of the given section in the variant of the current theme.
	 * @param sectionName
	 * @return an empty result if no section name is given
	 */
	public BitmapResult<Bitmap> grabBasedOnThemeMode(final String sectionName) {
		// A null or whitespace-only name returns the empty result without touching the cache or
		// storage.
		if (sectionName == null || sectionName.trim().length() == 0) {
			return new BitmapResult<Bitmap>();
		}
		
		String filename = getSectionIconBitmapNameBasedOnThemeMode(sectionName);
		return grabIt(filename);
	}

	/**
	 * For feed "sports" this gives "sports_dark.png" in dark mode and "sports.png" otherwise.
	 */
	String getSectionIconBitmapNameBasedOnThemeMode(final String feedName) {
		return new StringBuilder().append(feedName)
								  .append(isDark() ? DARK_THEME_EXT : LIGHT_THEME_EXT)
								  .toString();
	}
	
	public BitmapResult<Bitmap> grabLightIcon(String sectionName) {
		return grabIt(sectionName + LIGHT_THEME_EXT);
	}
	
	public BitmapResult<Bitmap> grabDarkIcon(String sectionName) {
		return grabIt(sectionName + DARK_THEME_EXT);
	}
	
	private BitmapResult<Bitmap> grabIt(String filename) {
		BitmapResult<Bitmap> returnValue = new BitmapResult<Bitmap>();

		Bitmap bmp = cache.get(filename);
		if (bmp == null) {
			final Bitmap permBmp = imageStorage.loadBitmapFromPermanentFolder(filename);
			if (permBmp != null) {
				cache.put(filename, permBmp);
			}
			
			// Reading the cache again rather than using permBmp means the result is whatever the
			// cache holds after the put.
			bmp = cache.get(filename);
			if (bmp == null) {
				// Dark and light fallbacks use separate cache keys, so each key only ever holds
				// the drawable for its own theme.
				String defaultBitmapKey = isDark() ? DEFAULT_BITMAP_KEY_DARK :  DEFAULT_BITMAP_KEY;
				
				Bitmap defaultBitmap = cache.get(defaultBitmapKey);
				if(defaultBitmap == null){
					defaultBitmap = resourcesProvider.getBitmap(isDark() ? R.drawable.sidebar_icon_home_dark_applied : R.drawable.sidebar_icon_home);
					cache.put(defaultBitmapKey, defaultBitmap);
					returnValue.set(defaultBitmap);
				} else {
					returnValue.set(defaultBitmap);
				}
			} else {
				returnValue.set(bmp);
			}
		} else {
			returnValue.set(bmp);
		}
		
		return returnValue;
	}
}
