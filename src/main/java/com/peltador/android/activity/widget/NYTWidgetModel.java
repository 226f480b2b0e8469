/*
 * Holds the settings for one app widget instance (feed, title, position, id, category and
 * rendering flags) and converts them to and from a JSON string through JsonMapper. Jackson builds
 * instances through the eight-argument constructor, so each stored JSON property has to match one
 * of its parameter names. The five-argument constructor fills in the rendering fields with
 * defaults. getWidgetCategory derives a display label from widgetCategoryId and is kept out of the
 * JSON.
 */
package com.peltador.android.activity.widget;

import android.appwidget.AppWidgetProviderInfo;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;

public class NYTWidgetModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String feedUri;

	private int position;

	private int widgetId;

	private String title;

	private int widgetCategoryId;

	private boolean shouldRenderMultiCells;

	/**
	 * Set to -1 when the five-argument constructor is used.
	 */
	private int maxWidthPx;

	private boolean shouldIgnoreConfigurationActivity;

	public NYTWidgetModel() {

	}

	public NYTWidgetModel(String feedUri, String title, int position, int widgetId, int widgetCategoryId) {
		// Defaults: multi-cell rendering off, maxWidthPx -1, configuration activity not ignored.
		this(feedUri, title, position, widgetId,  widgetCategoryId, false, -1, false);
	}

	/**
	 * Renaming a JsonProperty here changes which stored JSON field feeds the parameter, so strings
	 * written under the old name would no longer fill it.
	 */
	@JsonCreator
	public NYTWidgetModel(@JsonProperty("feedUri") String feedUri,
			@JsonProperty("title") String title,
			@JsonProperty("position")int position,
			@JsonProperty("widgetId") int widgetId,
			@JsonProperty("widgetCategoryId") int widgetCategoryId,
			@JsonProperty("shouldRenderMultiCells") boolean shouldRenderMultiCells,
			@JsonProperty("maxWidthPx") int maxWidthPx,
			@JsonProperty("shouldIgnoreConfigurationActivity") boolean shouldIgnoreConfigurationActivity) {
		this.feedUri = feedUri;
		this.position = position;
		this.widgetId = widgetId;
		this.title = title;
		this.widgetCategoryId = widgetCategoryId;
		this.shouldRenderMultiCells = shouldRenderMultiCells;
		this.maxWidthPx = maxWidthPx;
		this.shouldIgnoreConfigurationActivity = shouldIgnoreConfigurationActivity;
	}

	public void setWidgetId(int widgetId) {
		this.widgetId = widgetId;
	}

	public int getPosition() {
		return this.position;
	}

	public int getWidgetId() {
		return this.widgetId;
	}

	public void setPosition(int position) {
		this.position = position;
	}

   /**
    * Any failure from the mapper is printed and rethrown wrapped in JsonGenerationException, so
    * the empty-string initial value is never returned.
    */
   public String toJsonString() throws JsonGenerationException {
      String jsonString = "";

      try {
         JsonMapper mapper = new JsonMapper();

         jsonString = mapper.toJson(this);
      } catch (Exception e) {
         e.printStackTrace();
         throw new JsonGenerationException(e);
      }

      return jsonString;
   }

   /**
    * A parse failure is printed and rethrown as JsonParseException with an unknown location,
    * keeping the original exception as the cause.
    */
   public static NYTWidgetModel fromJsonString(String json) throws JsonParseException {
      NYTWidgetModel model = null;

      try {
         JsonMapper mapper = new JsonMapper();
         model = mapper.fromJson(json, NYTWidgetModel.class);
      } catch (Exception e) {
         e.printStackTrace();
         throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
      }

      return model;
   }

	public void setFeedUri(String feedUri) {
		this.feedUri = feedUri;
	}

   public String getFeedUri() {
		return this.feedUri;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWidgetCategoryId(int widgetCategoryId) {
		this.widgetCategoryId = widgetCategoryId;
	}

	public int getWidgetCategoryId() {
		return this.widgetCategoryId;
	}

	/**
	 * Only the keyguard constant gives "Lock Screen"; home screen, 0 or any unknown id falls
	 * through to "Home Screen". JsonIgnore keeps this derived label out of the JSON, which holds
	 * only the numeric id.
	 */
	@JsonIgnore
	public String getWidgetCategory() {
		String widgetCategory;

		switch (widgetCategoryId) {
			case AppWidgetProviderInfo.WIDGET_CATEGORY_KEYGUARD:
				widgetCategory = "Lock Screen";
				break;
			case AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN:
			default:
				widgetCategory = "Home Screen";
				break;
		}

		return widgetCategory;
	}

	/**
	 * The method name has no get or is prefix, so this annotation is what lets Jackson write the
	 * field under the name the creator reads back.
	 */
	@JsonProperty("shouldRenderMultiCells")
	public boolean shouldRenderMultiCells() {
		return this.shouldRenderMultiCells;
	}

	public void setShouldRenderMultiCells(boolean shouldRenderMultiCells) {
		this.shouldRenderMultiCells = shouldRenderMultiCells;
	}

	public int getMaxWidthPx() {
		return maxWidthPx;
	}

	public void setMaxWidthPx(int maxWidthPx) {
		this.maxWidthPx = maxWidthPx;
	}

	/**
	 * Annotated for the same reason as shouldRenderMultiCells: without it Jackson would not find
	 * this getter when writing JSON.
	 */
	@JsonProperty("shouldIgnoreConfigurationActivity")
	public boolean shouldIgnoreConfigurationActivity() {
		return shouldIgnoreConfigurationActivity;
	}

	public void setShouldIgnoreConfigurationActivity(boolean shouldIgnoreConfigurationActivity) {
		this.shouldIgnoreConfigurationActivity = shouldIgnoreConfigurationActivity;
	}
}
