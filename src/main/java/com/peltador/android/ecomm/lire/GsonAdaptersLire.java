/*
 * Gson TypeAdapterFactory that reads and writes CookieValue and Capabilities by hand. The factory
 * hands out one adapter per interface, and the CookieValue adapter nests the Capabilities adapter
 * for its single property. Reading fills the builders of ImmutableCookieValue and
 * ImmutableCapabilities and skips unknown properties; writing emits only the known properties.
 */
package com.peltador.android.ecomm.lire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import unnamed.FreeTrialEntitlement;

@SuppressWarnings({"all", "ConstantConditions"})
public final class GsonAdaptersLire implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (CookieValueTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new CookieValueTypeAdapter(gson);
        }
        if (CapabilitiesTypeAdapter.adapts(type)) {
            return (TypeAdapter<T>) new CapabilitiesTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersLire(CookieValue, Capabilities)";
    }

    private static class CookieValueTypeAdapter extends TypeAdapter<CookieValue> {
        public final Capabilities capabilitiesTypeSample = null;

        private final TypeAdapter<Capabilities> capabilitiesTypeAdapter;

        CookieValueTypeAdapter(Gson gson) {
            // The nested adapter is looked up once at construction; when this factory is
            // registered, Gson resolves it to CapabilitiesTypeAdapter.
            this.capabilitiesTypeAdapter = gson.getAdapter(Capabilities.class);
        }

        static boolean adapts(TypeToken<?> type) {
            return CookieValue.class == type.getRawType()
                    || ImmutableCookieValue.class == type.getRawType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, CookieValue instance) throws IOException {
            // A null value is written as JSON null, and read back as null.
            if (instance == null) {
                out.nullValue();
                return;
            }
            writeCookieValue(out, (CookieValue) instance);
        }

        @Override
        public CookieValue read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readCookieValue(in);
        }

        /**
         * Writes only the capabilities property. A null value is omitted unless the writer
         * serializes nulls, in which case an explicit null is written.
         */
        private void writeCookieValue(JsonWriter out, CookieValue instance) throws IOException {
            out.beginObject();
            final Capabilities capabilities = instance.getCapabilities();
            if (capabilities != null) {
                out.name("capabilities");
                capabilitiesTypeAdapter.write(out, capabilities);
            } else if (out.getSerializeNulls()) {
                out.name("capabilities");
                out.nullValue();
            }
            out.endObject();
        }

        /**
         * Unknown properties are skipped, so a value {"capabilities":null,"x":1} reads back as a
         * cookie value with null capabilities.
         */
        private CookieValue readCookieValue(JsonReader in) throws IOException {
            ImmutableCookieValue.Builder builder = ImmutableCookieValue.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableCookieValue.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // The first character acts as a quick filter before the full name compare; any name
            // that does not match falls through to skipValue so the reader stays in step.
            switch (attributeName.charAt(0)) {
                case 'c': {
                    if ("capabilities".equals(attributeName)) {
                        readInCapabilities(in, builder);
                        return;
                    }
                    break;
                }
            }
            in.skipValue();
        }

        private void readInCapabilities(JsonReader in, ImmutableCookieValue.Builder builder) throws IOException {
            // A JSON null consumes the token and leaves the builder's capabilities unset, that is
            // null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.capabilities(capabilitiesTypeAdapter.read(in));
            }
        }
    }

    private static class CapabilitiesTypeAdapter extends TypeAdapter<Capabilities> {
        public final FreeTrialEntitlement freeTrialEntitlementsSecondaryTypeSample = null;

        private final TypeAdapter<FreeTrialEntitlement> freeTrialEntitlementsSecondaryTypeAdapter;

        CapabilitiesTypeAdapter(Gson gson) {
            this.freeTrialEntitlementsSecondaryTypeAdapter = gson.getAdapter(FreeTrialEntitlement.class);
        }

        static boolean adapts(TypeToken<?> type) {
            return Capabilities.class == type.getRawType()
                    || ImmutableCapabilities.class == type.getRawType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, Capabilities instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            writeCapabilities(out, (Capabilities) instance);
        }

        @Override
        public Capabilities read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readCapabilities(in);
        }

        /**
         * Always writes a freeTrialEntitlements object, even an empty one, with each map key as a
         * property name and each value written by the FreeTrialEntitlement adapter.
         */
        private void writeCapabilities(JsonWriter out, Capabilities instance) throws IOException {
            out.beginObject();
            final Map<String, FreeTrialEntitlement> freeTrialEntitlementsInstance = instance.getFreeTrialEntitlements();
            out.name("freeTrialEntitlements");
            out.beginObject();
            for (Map.Entry<String, FreeTrialEntitlement> innerItem : freeTrialEntitlementsInstance.entrySet()) {
                out.name(innerItem.getKey());
                final FreeTrialEntitlement freeTrialEntitlementsFreeTrialEntitlement = innerItem.getValue();
                freeTrialEntitlementsSecondaryTypeAdapter.write(out, freeTrialEntitlementsFreeTrialEntitlement);
            }
            out.endObject();
            out.endObject();
        }

        /**
         * For example, {"freeTrialEntitlements":{"a":{}},"other":1} yields a map holding key "a",
         * and "other" is skipped.
         */
        private Capabilities readCapabilities(JsonReader in) throws IOException {
            ImmutableCapabilities.Builder builder = ImmutableCapabilities.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableCapabilities.Builder builder) throws IOException {
            String attributeName = in.nextName();
            switch (attributeName.charAt(0)) {
                case 'f': {
                    if ("freeTrialEntitlements".equals(attributeName)) {
                        readInFreeTrialEntitlements(in, builder);
                        return;
                    }
                    break;
                }
            }
            in.skipValue();
        }

        /**
         * A null map leaves the builder's map empty. Each name/value pair is put in order, and a
         * repeated name makes ImmutableMap.Builder.build throw IllegalArgumentException when the
         * capabilities are built.
         */
        private void readInFreeTrialEntitlements(JsonReader in, ImmutableCapabilities.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    builder.putFreeTrialEntitlements(in.nextName(), freeTrialEntitlementsSecondaryTypeAdapter.read(in));
                }
                in.endObject();
            }
        }
    }
}
