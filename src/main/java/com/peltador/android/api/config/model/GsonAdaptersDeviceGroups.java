/*
 * Gson factory for DeviceGroups, which holds two sets of strings stored under the JSON keys
 * "ssdeal" and "ssdealint". The adapter needs no child adapters: it writes strings with out.value
 * and reads them with nextString into an ImmutableDeviceGroups builder, one add call per element.
 * Reading skips unknown keys, and writing always emits both keys as arrays.
 */
package com.peltador.android.api.config.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes", "MethodOverridesInaccessibleMethodOfSuper", "ConstantConditions"})
public final class GsonAdaptersDeviceGroups implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DeviceGroupsTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DeviceGroupsTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersDeviceGroups(DeviceGroups)";
  }

  private static class DeviceGroupsTypeAdapter extends TypeAdapter<DeviceGroups> {
    private final static TypeToken<DeviceGroups> DEVICE_GROUPS_ABSTRACT =
        TypeToken.get(DeviceGroups.class);
    private final static TypeToken<ImmutableDeviceGroups> DEVICE_GROUPS_IMMUTABLE =
        TypeToken.get(ImmutableDeviceGroups.class);

    /**
     * The Gson argument goes unused because the only values are strings, which the reader and
     * writer handle directly.
     */
    DeviceGroupsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return DEVICE_GROUPS_ABSTRACT.equals(type)
          || DEVICE_GROUPS_IMMUTABLE.equals(type);
    }

    @Override public void write(JsonWriter out, DeviceGroups value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDeviceGroups(out, value);
      }
    }

    @Override public DeviceGroups read(JsonReader in) throws IOException {
      DeviceGroups value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readDeviceGroups(in);
      }
      return value;
    }

    /**
     * Each set is written as an array in its own iteration order, and an empty set still emits its
     * key with [], so output always carries both keys.
     */
    private void writeDeviceGroups(JsonWriter out, DeviceGroups instance) throws IOException {
      out.beginObject();
      {
        Set<String> samsungDealSet = instance.samsungDeal();
        if (!samsungDealSet.isEmpty()) {
          out.name("ssdeal");
          out.beginArray();
          for (String item : samsungDealSet) {
            out.value(item);
          }
          out.endArray();
        } else {
          out.name("ssdeal");
          out.beginArray();
          out.endArray();
        }
      }
      {
        Set<String> samsungInternationalDealSet = instance.samsungInternationalDeal();
        if (!samsungInternationalDealSet.isEmpty()) {
          out.name("ssdealint");
          out.beginArray();
          for (String item : samsungInternationalDealSet) {
            out.value(item);
          }
          out.endArray();
        } else {
          out.name("ssdealint");
          out.beginArray();
          out.endArray();
        }
      }
      out.endObject();
    }

    private DeviceGroups readDeviceGroups(JsonReader in) throws IOException {
      ImmutableDeviceGroups.Builder builder = ImmutableDeviceGroups.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Both known keys start with 's', so a single case tests them in turn; "ssdealint" fails the
     * "ssdeal" test because the check is full equality, not a prefix match, and reaches its own
     * branch.
     */
    private void eachAttribute(JsonReader in, ImmutableDeviceGroups.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("ssdeal".equals(attributeName)) {
          readInSamsungDeal(in, builder);
        } else if ("ssdealint".equals(attributeName)) {
          readInSamsungInternationalDeal(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * Accepts an array of strings, a null that adds nothing, or a bare scalar treated as a single
     * entry, so "ssdeal":"x" gives the same result as "ssdeal":["x"]. Numbers come back as their
     * text, and a null element inside the array makes nextString throw IllegalStateException.
     */
    private void readInSamsungDeal(JsonReader in, ImmutableDeviceGroups.Builder builder) throws IOException {
      JsonToken nextToken = in.peek();
      if (nextToken == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSamsungDeal(in.nextString());
        }
        in.endArray();
      } else if (nextToken == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSamsungDeal(in.nextString());
      }
    }

    /**
     * Takes the same three input shapes as the "ssdeal" reader and feeds them into the other
     * builder set.
     */
    private void readInSamsungInternationalDeal(JsonReader in, ImmutableDeviceGroups.Builder builder) throws IOException {
      JsonToken nextToken = in.peek();
      if (nextToken == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSamsungInternationalDeal(in.nextString());
        }
        in.endArray();
      } else if (nextToken == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSamsungInternationalDeal(in.nextString());
      }
    }
  }
}
