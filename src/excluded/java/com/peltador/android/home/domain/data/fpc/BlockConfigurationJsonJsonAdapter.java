/*
 * Converts BlockConfigurationJson objects to and from JSON objects with five optional properties:
 * request, dataId, slice, adSlot and custom. While reading, a bit mask records which of the five
 * names appeared. When all five appeared, fromJson calls the five-argument constructor directly.
 * Otherwise it passes the values and the mask to a second constructor, found by reflection and
 * cached in constructorRef. Writing emits all five names in the same order, taking each value from
 * the object's getters.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BlockConfigurationJsonJsonAdapter
  extends JsonAdapter<BlockConfigurationJson>
{
  /**
   * Filled on the first read that lacks a property. It is volatile so a stored constructor becomes
   * visible to other threads, though two threads that both find it null may each look it up and
   * store it.
   */
  private volatile Constructor<BlockConfigurationJson> constructorRef;
  private final JsonAdapter<BlockConfigurationRequest> nullableBlockConfigurationRequestAdapter;
  /**
   * Shared by dataId, slice, adSlot and custom, all of which may be read as null.
   */
  private final JsonAdapter<String> nullableStringAdapter;
  private final JsonReader.Options options;
  
  public BlockConfigurationJsonJsonAdapter(Moshi moshi)
  {
    JsonReader.Options names = JsonReader.Options.of(new String[] { "request", "dataId", "slice", "adSlot", "custom" });
    Intrinsics.checkNotNullExpressionValue(names, "of(\"request\", \"dataId\", \"slice\",\n      \"adSlot\", \"custom\")");
    options = names;
    JsonAdapter<BlockConfigurationRequest> requestAdapter = moshi.adapter(BlockConfigurationRequest.class, SetsKt.d(), "request");
    Intrinsics.checkNotNullExpressionValue(requestAdapter, "moshi.adapter(BlockConfigurationRequest::class.java, emptySet(), \"request\")");
    nullableBlockConfigurationRequestAdapter = requestAdapter;
    JsonAdapter<String> dataIdAdapter = moshi.adapter(String.class, SetsKt.d(), "dataId");
    Intrinsics.checkNotNullExpressionValue(dataIdAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"dataId\")");
    nullableStringAdapter = dataIdAdapter;
  }
  
  @Override
  public BlockConfigurationJson fromJson(JsonReader reader)
    throws IOException
  {
    // The try covers the whole read so the checked exceptions of getDeclaredConstructor and
    // newInstance can pass out of a method that declares only IOException.
    try
    {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.c();
      // One bit per property; a cleared bit means the property was present
      int mask = -1;
      BlockConfigurationRequest request = null;
      String dataId = null;
      String slice = null;
      String adSlot = null;
      String custom = null;
      while (reader.hasNext()) {
        switch (reader.r(options))
        {
        default: 
          break;
        case 4: 
          custom = nullableStringAdapter.fromJson(reader);
          // Each bit is cleared whatever value was read, so an explicit null counts as present and
          // is passed on as null rather than treated as missing.
          mask &= 0xFFFFFFEF;
          break;
        case 3: 
          adSlot = nullableStringAdapter.fromJson(reader);
          mask &= 0xFFFFFFF7;
          break;
        case 2: 
          slice = nullableStringAdapter.fromJson(reader);
          mask &= 0xFFFFFFFB;
          break;
        case 1: 
          dataId = nullableStringAdapter.fromJson(reader);
          mask &= 0xFFFFFFFD;
          break;
        case 0: 
          request = nullableBlockConfigurationRequestAdapter.fromJson(reader);
          mask &= 0xFFFFFFFE;
          break;
        case -1: 
          reader.v();
          reader.skipValue();
        }
      }
      reader.f();
      // -32 is 0xFFFFFFE0, meaning the five low bits are all cleared and every name appeared at
      // least once.
      if (mask == -32) {
        return new BlockConfigurationJson(request, dataId, slice, adSlot, custom);
      }
      // Missing properties fall back to their defaults through the synthetic constructor
      Constructor<BlockConfigurationJson> constructor = constructorRef;
      if (constructor == null)
      {
        // The parameter list is the five property types, then a primitive int for the mask, then
        // Util.c. If no declared constructor of BlockConfigurationJson matches,
        // getDeclaredConstructor throws NoSuchMethodException.
        constructor = BlockConfigurationJson.class.getDeclaredConstructor(new Class[] { BlockConfigurationRequest.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.c });
        constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "BlockConfigurationJson::class.java.getDeclaredConstructor(BlockConfigurationRequest::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }
      // Example: a body holding only request and dataId leaves the mask at 0xFFFFFFFC (-4), so
      // bits 2, 3 and 4 still mark slice, adSlot and custom as absent. The last argument is passed
      // as null.
      BlockConfigurationJson json = constructor.newInstance(new Object[] { request, dataId, slice, adSlot, custom, Integer.valueOf(mask), null });
      Intrinsics.checkNotNullExpressionValue(json, "localConstructor.newInstance(\n          request,\n          dataId,\n          slice,\n          adSlot,\n          custom,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return json;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void toJson(JsonWriter writer, BlockConfigurationJson json)
    throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws NullPointerException with this message, and nothing is written.
    json = Objects.requireNonNull(json, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("request");
    nullableBlockConfigurationRequestAdapter.toJson(writer, json.getRequest());
    writer.n("dataId");
    nullableStringAdapter.toJson(writer, json.getDataId());
    writer.n("slice");
    nullableStringAdapter.toJson(writer, json.getSlice());
    writer.n("adSlot");
    nullableStringAdapter.toJson(writer, json.getAdSlot());
    writer.n("custom");
    nullableStringAdapter.toJson(writer, json.getCustom());
    writer.j();
  }
  
  @Override
  public String toString()
  {
    // Capacity 44 is the exact length: 21 characters of prefix, 22 for the class name and one
    // parenthesis.
    String str = new StringBuilder(44).append("GeneratedJsonAdapter(").append("BlockConfigurationJson").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).…builderAction).toString()");
    return str;
  }
  
  // Rethrows any throwable, including checked reflection exceptions, unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so no ClassCastException occurs. The RuntimeException
    // return type lets callers write throw sneakyThrow(...) and satisfy the compiler.
    throw (T) thrown;
  }
}
