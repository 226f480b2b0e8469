/*
 * Loads the header icon for a feed, trying the bundled assets under headerIcons/, then the
 * permanent image folder, then the home drawable from the app resources, with no caching between
 * calls.
 */
package com.peltador.android.persistence;

import android.graphics.Bitmap;

import com.peltador.android.R;
import com.peltador.android.result.BitmapResult;
import com.peltador.android.util.Resources;

import java.io.Serializable;

@SuppressWarnings("serial") 
public class HeaderIconImageGrabber implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Public and not final, so code elsewhere can reassign it and change every later asset lookup
	 * path.
	 */
	public static String HEADER_ICONS_FOLDER = "headerIcons/";

	private final ImageStorage imageStorage;
	private final Resources resourcesProvider;
	
	public HeaderIconImageGrabber() {
		this(new ImageStorage(), new Resources());
	}
	
	HeaderIconImageGrabber(
			final ImageStorage imageStorage, 
			final Resources resourcesProvider) {
		this.imageStorage = imageStorage;
		this.resourcesProvider = resourcesProvider;
	}
	
	public BitmapResult<Bitmap> grabIt(String feedName) {
		BitmapResult<Bitmap> returnValue = new BitmapResult<Bitmap>();
		
		// For feed "sports" the lookups are "headerIcons/sports.png" in assets, then "sports.png"
		// in the permanent folder.
		Bitmap bmp = imageStorage.loadBitmapFromAssetsFolder(HEADER_ICONS_FOLDER + feedName + ".png");
		
		if (bmp == null) {
			bmp = imageStorage.loadBitmapFromPermanentFolder(feedName + ".png");
		}
				
		bmp = (bmp != null) ? bmp : resourcesProvider.getBitmap(R.drawable.sidebar_icon_home);
		returnValue.set(bmp);
		
		return returnValue;
	}
}
