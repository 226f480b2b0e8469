/*
 * An immutable image rendition, a URL with its pixel width and height, plus the SQLite mapping
 * that stores each rendition in the Crop table against its parent image's cmsId. Crops sort by
 * width, and equality needs a matching size and a non-null matching URL.
 */
package com.peltador.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.Map;

public class Crop implements Serializable, Comparable<Crop> {
	private static final long serialVersionUID = 2241646474213795853L;
	private final int width, height;
	private final String url;
	
	public int getWidth() { 
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getUrl() {
		return url;
	}

	public Crop(final String url, final int width,final int height) {
		this.url = url;
		this.width = width;
		this.height = height;
	}
	
	@Override
	public String toString() {
		return "url:" + url + " w:" + width + " h:" + height;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Crop other = (Crop) obj;
		if (getWidth() != other.getWidth())
			return false;
		if (getHeight() != other.getHeight())
			return false;
		// A crop with a null URL never equals another instance, even one that is identical field
		// by field.
		if (getUrl() == null || other.getUrl() == null) {
			return false;
		} else if (!getUrl().equals(other.getUrl()))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Combines the same three fields that equals checks, so equal crops hash alike.
		int result = 31 * width + height;
		result = 31 * result + (url == null ? 0 : url.hashCode());
		return result;
	}
	
	public boolean isSquare(){
		return this.width == this.height;
	}
	
	public boolean isVertical(){
		return this.width < this.height;
	}
	
	public boolean isHorizontal(){
		return this.width > this.height;
	}

	@Override
	public int compareTo(final Crop other) {
		// Orders by width alone, so two crops of equal width compare as 0 even when equals is
		// false.
		return this.width - other.width;
	}

    public static Crop createCrop(String url, int width, int height) {
        // A null or empty URL gives null instead of a crop, so callers must check the result.
        if (url != null && url.length() > 0) {
            return new Crop(url, width, height);
        } else {
            return null;
        }
    }

	/* Persistence Support */
	public static final String TABLE_NAME = "Crop";
	
	public static final String
		FIELD_IMAGE_CMS_ID = "IMAGE_CMS_ID",
		FIELD_WIDTH = "WIDTH",
		FIELD_HEIGHT = "HEIGHT",
		FIELD_URL = "URL";
	
	/**
	 * PROJECTION and DATA_TYPES line up by index, giving an integer image id, a text URL and
	 * integer width and height.
	 */
	public static final String[] PROJECTION = new String[] {
		FIELD_IMAGE_CMS_ID, FIELD_URL, FIELD_WIDTH, FIELD_HEIGHT
	};

	public static final String[] DATA_TYPES = new String[]{
			"INTEGER",
			"TEXT",
			"INTEGER",
			"INTEGER"
	};
	
	// Constraints
	public static String TABLE_CONSTRAINTS = 
				"PRIMARY KEY (" + FIELD_IMAGE_CMS_ID + ", " + FIELD_URL + ")";

	public static final Map<String,String> COLUMNS_CONSTRAINTS = null;
	
	/**
	 * The parent image id is passed in because a Crop holds no reference to its image.
	 */
	public ContentValues asContentValues(final long imageCmsId) {
		ContentValues values = new ContentValues();
		values.put(FIELD_URL, this.getUrl());
		values.put(FIELD_WIDTH, this.width);
		values.put(FIELD_HEIGHT, this.height);
		values.put(FIELD_IMAGE_CMS_ID, imageCmsId);
		return values;
	}
	
	public static Crop fromCursor(final Cursor c) {
		// Columns are found by name, so projection order does not matter; the image id column is
		// not read back.
		String url = c.getString(c.getColumnIndex(FIELD_URL));
		int width = c.getInt(c.getColumnIndex(FIELD_WIDTH));
		int height = c.getInt(c.getColumnIndex(FIELD_HEIGHT));
		return new Crop(url, width, height);
	}
}
