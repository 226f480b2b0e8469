/*
 * JsonWriter decorator that forwards each write to a delegate and returns itself for chaining. The
 * exception is fileValue: it stores the FileUpload under the delegate's current path and writes a
 * JSON null in its place. After serialization, getRecordedValues maps each path that held an
 * upload to that upload.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RecordingJsonWriter implements JsonWriter {

  public final JsonWriter delegate;
  /**
   * A LinkedHashMap keeps the paths in the order the uploads were written. A second upload at the
   * same path replaces the first.
   */
  public final Map recordedValues;

  public RecordingJsonWriter(JsonWriter jsonWriter) throws IOException {
    super();
    delegate = jsonWriter;
    recordedValues = new LinkedHashMap();
  }

  @Override
  public RecordingJsonWriter beginArray() {
    delegate.beginArray();
    return this;
  }

  @Override
  public RecordingJsonWriter beginObject() {
    delegate.beginObject();
    return this;
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public RecordingJsonWriter endArray() {
    delegate.endArray();
    return this;
  }

  @Override
  public RecordingJsonWriter endObject() {
    delegate.endObject();
    return this;
  }

  @Override
  public RecordingJsonWriter name(String name) {
    // getClass acts as a null check, so a null name throws before the delegate is touched.
    name.getClass();
    delegate.name(name);
    return this;
  }

  @Override
  public RecordingJsonWriter value(boolean p1) {
    delegate.value(p1);
    return this;
  }

  @Override
  public RecordingJsonWriter intValue(int p1) {
    delegate.intValue(p1);
    return this;
  }

  @Override
  public RecordingJsonWriter value(long p1) {
    delegate.value(p1);
    return this;
  }

  @Override
  public RecordingJsonWriter value(double p1) {
    delegate.value(p1);
    return this;
  }

  @Override
  public RecordingJsonWriter numberValue(StringHolder2 value) {
    value.getClass();
    delegate.numberValue(value);
    return this;
  }

  @Override
  public RecordingJsonWriter value(String value) {
    value.getClass();
    delegate.value(value);
    return this;
  }

  public final Map getRecordedValues() {
    return recordedValues;
  }

  /**
   * The path comes from the delegate, since this wrapper tracks no position of its own.
   */
  @Override
  public String getPath() {
    return delegate.getPath();
  }

  @Override
  public RecordingJsonWriter nullValue() {
    delegate.nullValue();
    return this;
  }

  /** Records the upload under the current path and writes null in its place. */
  @Override
  public RecordingJsonWriter fileValue(FileUpload value) {
    value.getClass();
    // The path is read before nullValue, so the key names the slot the upload occupies, not the
    // position after the write.
    recordedValues.put(delegate.getPath(), value);
    delegate.nullValue();
    return this;
  }
}
