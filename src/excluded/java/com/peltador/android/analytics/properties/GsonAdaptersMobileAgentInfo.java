/*
 * Gson factory that supplies one hand-written adapter for MobileAgentInfo and MobileAgentInfoImpl.
 * Reading walks a JSON object field by field into a MobileAgentInfoImpl builder and ends with
 * build(). Writing emits each interface accessor under its JSON name in a fixed order. Only
 * osBuild and isComputer accept JSON null on input, and they follow Gson's serializeNulls setting
 * on output.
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

@SuppressWarnings("all")
public final class GsonAdaptersMobileAgentInfo implements TypeAdapterFactory {

    public GsonAdaptersMobileAgentInfo() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null for any other type is Gson's signal to try the next registered factory.
        TypeAdapter<T> adapter = null;
        if (MobileAgentInfoAdapter.adapts(type)) {
            @SuppressWarnings("unchecked") final TypeAdapter<T> t = (TypeAdapter<T>) new MobileAgentInfoAdapter(gson);
            adapter = t;
        }
        return adapter;
    }

    @Override
    public String toString() {
        return "GsonAdaptersMobileAgentInfo(" + "MobileAgentInfo" + ")";
    }

    private static class MobileAgentInfoAdapter extends TypeAdapter<MobileAgentInfo> {

        /**
         * The Gson instance is accepted but not kept, because every field is read and written with
         * the stream reader and writer directly.
         */
        MobileAgentInfoAdapter(Gson gson) {
        }

        private void readField(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            String _name = reader.nextName();
            // The cases have no breaks, so a name that matches nothing falls through every later
            // case and then leaves the switch. For example, "deviceId" fails the 'd' test, runs
            // the 'i' and 'o' comparisons without a match, and reaches skipValue. An empty name
            // makes charAt(0) throw.
            switch (_name.charAt(0)) {
                case 'd':
                    if ("device".equals(_name)) {
                        readDevice(reader, builder);
                        return;
                    };
                case 'i':
                    if ("isMobile".equals(_name)) {
                        readIsMobile(reader, builder);
                        return;
                    };
                    if ("isMobileDevice".equals(_name)) {
                        readIsMobileDevice(reader, builder);
                        return;
                    };
                    if ("isTablet".equals(_name)) {
                        readIsTablet(reader, builder);
                        return;
                    };
                    if ("isComputer".equals(_name)) {
                        readIsComputer(reader, builder);
                        return;
                    };
                case 'o':
                    if ("osMajor".equals(_name)) {
                        readOsMajor(reader, builder);
                        return;
                    };
                    if ("os".equals(_name)) {
                        readOs(reader, builder);
                        return;
                    };
                    if ("osBuild".equals(_name)) {
                        readOsBuild(reader, builder);
                        return;
                    };
                    if ("osMinor".equals(_name)) {
                        readOsMinor(reader, builder);
                        return;
                    };
            }
            // Unknown fields are consumed here so the object loop in readMobileAgentInfo stays
            // aligned on the next name.
            reader.skipValue();
        }

        /**
         * Matching on the raw type lets one adapter serve both the interface and its
         * implementation class.
         */
        static boolean adapts(TypeToken<?> type) {
            return MobileAgentInfo.class == type.getRawType()
                    || MobileAgentInfoImpl.class == type.getRawType();
        }

        private void readDevice(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.device(reader.nextString());
        }

        private void readIsComputer(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            // A JSON null is consumed without calling the builder, so isComputer is simply not
            // set. The plain field readers have no such check, and there nextBoolean or nextString
            // throws on null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
            builder.isComputer(reader.nextBoolean());
            }
        }

        private void readIsMobile(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.isMobile(reader.nextBoolean());
        }

        private void readIsMobileDevice(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.isMobileDevice(reader.nextBoolean());
        }

        private void readIsTablet(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.isTablet(reader.nextBoolean());
        }

        private void readOsBuild(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            // osBuild gets the same null handling as isComputer and is left unset on the builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
            builder.osBuild(reader.nextString());
            }
        }

        private void readOsMajor(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.osMajor(reader.nextString());
        }

        private void readOsMinor(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.osMinor(reader.nextString());
        }

        private void readOs(JsonReader reader, MobileAgentInfoImpl.MobileAgentInfoBuilder builder) throws IOException {
            builder.osValue(reader.nextString());
        }

        /**
         * Fields may come in any order and repeated names overwrite earlier values on the builder.
         * Whether missing fields are accepted depends on build().
         */
        private MobileAgentInfo readMobileAgentInfo(JsonReader reader) throws IOException {
            MobileAgentInfoImpl.MobileAgentInfoBuilder builder = MobileAgentInfoImpl.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                readField(reader, builder);
            }
            reader.endObject();
            return builder.build();
        }

        private void writeMobileAgentInfo(JsonWriter writer, MobileAgentInfo value) throws IOException {
            writer.beginObject();
            writer.name("osMajor");
            writer.value(value.osMajor());
            writer.name("os");
            writer.value(value.osValue());
            Optional<String> _osBuild = value.osBuild();
            if (_osBuild.isPresent()) {
                writer.name("osBuild");
                // An absent osBuild is omitted unless the writer serializes nulls, in which case
                // the name is written with null.
                writer.value(_osBuild.c());
            } else if (writer.getSerializeNulls()) {writer.name("osBuild"); writer.nullValue();
            }
            writer.name("device");
            // The non-optional String fields go straight to writer.value, so a null from an
            // accessor is written as JSON null whatever the serializeNulls setting.
            writer.value(value.device());
            writer.name("isMobile");
            writer.value(value.isMobile());
            writer.name("isMobileDevice");
            writer.value(value.isMobileDevice());
            writer.name("isTablet");
            writer.value(value.isTablet());
            writer.name("osMinor");
            writer.value(value.osMinor());
            Optional<Boolean> _isComputer = value.isComputer();
            if (_isComputer.isPresent()) {
                writer.name("isComputer");
                writer.value(_isComputer.c().booleanValue());
            } else if (writer.getSerializeNulls()) {writer.name("isComputer"); writer.nullValue();
            }
            writer.endObject();
        }

        @Override
        public MobileAgentInfo read(JsonReader reader) throws IOException {
            // A top-level JSON null produces a null MobileAgentInfo instead of an empty object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return readMobileAgentInfo(reader);
        }

        @Override
        public void write(JsonWriter writer, MobileAgentInfo value) throws IOException {
            // A null value is written as JSON null, which mirrors the null case in read.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writeMobileAgentInfo(writer, value);
        }
    }
}
