/*
 * Holds one live-results link per feed and maps it between three forms: a JSON node, a database
 * row of table LiveResults and ContentValues for writing that row. The static schema fields
 * describe the table for whatever creates it. The table is keyed by FEED_NAME, so storing a second
 * record for the same feed collides on the primary key. As a SectionFrontItem it reports a fixed
 * data type.
 */
package com.peltador.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.activity.controller.sectionfront.SectionFrontItem;

import java.io.Serializable;
import java.util.Map;

public class LiveResults
  implements SectionFrontItem, Serializable
{
  public static final String FIELD_DESCRIPTION = "DESCRIPTION";
  public static final String FIELD_FEED_NAME = "FEED_NAME";
  public static final String FIELD_NAME = "NAME";
  public static final String FIELD_URL = "URL";
  public static final String TABLE_NAME = "LiveResults";
  private static final long serialVersionUID = 1L;
  /**
   * PROJECTION and DATA_TYPES are parallel by index: each column here is TEXT.
   */
  public static String[] PROJECTION = {
    "FEED_NAME", 
    "URL", 
    "DESCRIPTION", "NAME" };
  public static String[] DATA_TYPES = {
    "TEXT", 
    "TEXT", 
    "TEXT", "TEXT" };
  public static String TABLE_CONSTRAINTS = "PRIMARY KEY (FEED_NAME)";
  /**
   * Null: no per-column constraints beyond the table-level primary key.
   */
  public static final Map<String, String> COLUMNS_CONSTRAINTS = null;
  private String description;
  private String feedName;
  private String name;
  private String url;

  /**
   * ANDROID_URL must be present, since textValue is called on the findValue result without a null
   * check; DESCRIPTION and NAME are optional and stay null when absent. findValue also searches
   * nested nodes and takes the first match.
   */
  public static LiveResults fromJSONNode(JsonNode node, String feedName)
  {
    LiveResults results = new LiveResults();
    results.setFeedName(feedName);
    results.setUrl(node.findValue("ANDROID_URL").textValue());
    if (node.findValue("DESCRIPTION") != null)
      results.setDescription(node.findValue("DESCRIPTION").textValue());
    if (node.findValue("NAME") != null)
      results.setName(node.findValue("NAME").textValue());
    return results;
  }

  /**
   * The cursor must be positioned on a row that contains all four columns.
   */
  public static LiveResults fromCursor(Cursor cursor)
  {
    LiveResults results = new LiveResults();
    results.feedName = cursor.getString(cursor.getColumnIndex("FEED_NAME"));
    results.url = cursor.getString(cursor.getColumnIndex("URL"));
    results.description = cursor.getString(cursor.getColumnIndex("DESCRIPTION"));
    results.name = cursor.getString(cursor.getColumnIndex("NAME"));
    return results;
  }

  /**
   * Null fields are written as SQL nulls.
   */
  public ContentValues asContentValues()
  {
    ContentValues values = new ContentValues();
    values.put("FEED_NAME", this.feedName);
    values.put("URL", this.url);
    values.put("DESCRIPTION", this.description);
    values.put("NAME", this.name);
    return values;
  }

  /**
   * The same constant for every instance, independent of the stored fields.
   */
  @Override
  public int getDataType()
  {
    return 6;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getFeedName()
  {
    return this.feedName;
  }

  public String getName()
  {
    return this.name;
  }

  public String getUrl()
  {
    return this.url;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setFeedName(String feedName)
  {
    this.feedName = feedName;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  @Override
  public String toString()
  {
    return "feedName:" + this.feedName + "; " + "url:" + this.url + "; " + "description:" + this.description + "; " + "name:" + this.name + ";";
  }
}
