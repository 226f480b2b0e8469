/*
 * Gson type adapter factory that writes MobileAgentInfo as a flat JSON object and reads it back
 * through ImmutableMobileAgentInfo.Builder. create hands out an adapter only when the requested
 * raw type is exactly MobileAgentInfo or ImmutableMobileAgentInfo. Otherwise it returns null, the
 * Gson signal that this factory does not handle the type. Reading walks the object name by name,
 * routes known names to builder setters and skips everything else. build() then enforces the
 * required fields. Writing emits a fixed field order, with osValue under the JSON key "os".
 */
package com.peltador.android.analytics.properties;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MobileAgentInfoAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is what it is
                TypeAdapter<T> adapter = (TypeAdapter<T>) (MobileAgentInfoTypeAdapter.adapts(type)
                ? new MobileAgentInfoTypeAdapter(gson)
                : null);
        return adapter;
    }

    @Override
    public String toString() {
        return "GsonAdaptersMobileAgentInfo(MobileAgentInfo)";
    }

    private static class MobileAgentInfoTypeAdapter extends TypeAdapter<MobileAgentInfo> {

        /**
         * The Gson instance is not kept; the adapter has no fields, so one instance serves every
         * read and write.
         */
        MobileAgentInfoTypeAdapter(Gson gson) {
        }

        /**
         * Expects the reader to be positioned on a property name. It switches on the first
         * character to narrow the candidates, then matches the exact name.
         */
        private void readField(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            String fieldName = reader.nextName();

            switch (fieldName.charAt(0)) {
                case 'o':
                    if ("osMajor".equals(fieldName)) {
                        readOsMajor(reader, builder);
                        return;
                    }
                    // The JSON key for osValue is "os", matching writeInfo. A property literally
                    // named "osValue" falls through and is skipped.
                    if ("os".equals(fieldName)) {
                        readOsValue(reader, builder);
                        return;
                    }
                    if ("osBuild".equals(fieldName)) {
                        readOsBuild(reader, builder);
                        return;
                    }
                    if ("osMinor".equals(fieldName)) {
                        readOsMinor(reader, builder);
                        return;
                    }
                    break;
                case 'i':
                    if ("isMobile".equals(fieldName)) {
                        readIsMobile(reader, builder);
                        return;
                    }
                    if ("isMobileDevice".equals(fieldName)) {
                        readIsMobileDevice(reader, builder);
                        return;
                    }
                    if ("isTablet".equals(fieldName)) {
                        readIsTablet(reader, builder);
                        return;
                    }
                    if ("isComputer".equals(fieldName)) {
                        readIsComputer(reader, builder);
                        return;
                    }
                    break;
                case 'd':
                    if ("device".equals(fieldName)) {
                        readDevice(reader, builder);
                        return;
                    }
                    break;
            }

            // Reached for any name without an exact match, including names that share a first
            // letter, such as "osVersion". skipValue discards the whole value, nested objects and
            // arrays included, so reading can continue.
            reader.skipValue();
        }

        /**
         * The check compares exact raw types, so other implementations of MobileAgentInfo are not
         * handled here.
         */
        static boolean adapts(TypeToken<?> type) {
            return MobileAgentInfo.class == type.getRawType()
                    || ImmutableMobileAgentInfo.class == type.getRawType();
        }

        private void readDevice(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            // Required string fields take no JSON null: JsonReader.nextString throws
            // IllegalStateException on a null token. It does return numbers in their string form.
            builder.setDevice(reader.nextString());
        }

        /**
         * A JSON null is consumed so the reader moves past it, and isComputer stays absent.
         */
        private void readIsComputer(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.setComputer(reader.nextBoolean());
            }
        }

        /**
         * nextBoolean throws IllegalStateException on null or on any non-boolean token, so the
         * required flags must be true or false.
         */
        private void readIsMobile(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            builder.setMobile(reader.nextBoolean());
        }

        private void readIsMobileDevice(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            builder.setMobileDevice(reader.nextBoolean());
        }

        private void readIsTablet(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            builder.setTablet(reader.nextBoolean());
        }

        /**
         * A null build number is consumed and leaves osBuild absent, which matches what writeInfo
         * emits when serializing nulls.
         */
        private void readOsBuild(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                builder.setOsBuild(reader.nextString());
            }
        }

        private void readOsMajor(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            builder.setOsMajor(reader.nextString());
        }

        private void readOsMinor(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            builder.setOsMinor(reader.nextString());
        }

        private void readOsValue(JsonReader reader, ImmutableMobileAgentInfo.Builder builder) throws IOException {
            builder.setOsValue(reader.nextString());
        }

        /**
         * Properties may come in any order. A repeated name overwrites the earlier value. If a
         * required property is missing, build() throws IllegalStateException rather than
         * IOException.
         */
        private MobileAgentInfo readInfo(JsonReader reader) throws IOException {
            ImmutableMobileAgentInfo.Builder builder = ImmutableMobileAgentInfo.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                readField(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        /**
         * Required fields are always written. The two optionals appear only when present, or as
         * explicit nulls when the writer serializes nulls. Either form reads back to an equal
         * value.
         */
        private void writeInfo(JsonWriter writer, MobileAgentInfo value) throws IOException {
            writer.beginObject();
            writer.name("osMajor");
            writer.value(value.osMajor());
            writer.name("os");
            writer.value(value.osValue());
            {
                Optional<String> o = value.osBuild();
                if (o.isPresent()) {
                    writer.name("osBuild");
                    writer.value(o.get());
                } else if (writer.getSerializeNulls()) {
                    writer.name("osBuild");
                    writer.nullValue();
                }
            }
            writer.name("device");
            writer.value(value.device());
            writer.name("isMobile");
            writer.value(value.isMobile());
            writer.name("isMobileDevice");
            writer.value(value.isMobileDevice());
            writer.name("isTablet");
            writer.value(value.isTablet());
            writer.name("osMinor");
            writer.value(value.osMinor());
            {
                Optional<Boolean> o = value.isComputer();
                if (o.isPresent()) {
                    writer.name("isComputer");
                    writer.value(o.get().booleanValue());
                } else if (writer.getSerializeNulls()) {
                    writer.name("isComputer");
                    writer.nullValue();
                }
            }
            writer.endObject();
        }

        @Override
        public MobileAgentInfo read(JsonReader reader) throws IOException {
            // A top-level JSON null yields null instead of a builder error about missing fields.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readInfo(reader);
        }

        @Override
        public void write(JsonWriter writer, MobileAgentInfo value) throws IOException {
            // A null value is written as JSON null, which read turns back into null.
            if (value == null) {
                writer.nullValue();
            } else {
                writeInfo(writer, value);
            }
        }
    }

}
