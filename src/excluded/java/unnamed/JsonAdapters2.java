/*
 * Shared JsonAdapter2 instances convert scalar values between Apollo's JsonReader and a
 * JsonWriter3. Each scalar adapter's fromJson reads one token of its type. Its toJson casts the
 * Object to that type and passes it to a typed write method. None of the built-in adapters reads
 * customScalarAdapters. The nullable and flow fields wrap the base adapters while the class
 * initializes. They rely on those base fields being declared, and so initialized, above them.
 * Static helpers wrap any adapter in list, nullable, nullability-aware or buffered forms.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

// Built-in JSON adapters for scalar types, plus helpers that wrap an adapter.
public abstract class JsonAdapters2 {

    /**
     * Reads the current token with nextString and writes the String cast from the object
     * unchanged.
     */
    public static final JsonAdapter2 STRING_ADAPTER = new JsonAdapter2() {
        @Override
        public String fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            return jsonReader.nextString();
        }

        public void write(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, String string) {
            jsonWriter3.value(string);
        }

        @Override
        public void toJson( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            write(jsonWriter3, customScalarAdapters, (String) object);
        }
    };

    public static final JsonAdapter2 INT_ADAPTER = new JsonAdapter2() {
        @Override
        public Integer fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            return Integer.valueOf(jsonReader.nextInt());
        }

        public void write( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, int n) {
            jsonWriter3.writeInt(n);
        }

        @Override
        public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            // Any Number is accepted and narrowed with intValue, so a Double 3.9 is written as 3
            // and a Long above the int range wraps. A null object throws NullPointerException
            // here.
            write(jsonWriter3, customScalarAdapters, ((Number) object).intValue());
        }
    };

    public static final JsonAdapter2 DOUBLE_ADAPTER = new JsonAdapter2() {
        @Override
        public Double fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            // nextDouble returns a primitive, which is autoboxed to the Double return type.
            return jsonReader.nextDouble();
        }

        public void write(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, double n) {
            jsonWriter3.value(n);
        }

        @Override
        public void toJson( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            write(jsonWriter3, customScalarAdapters, ((Number) object).doubleValue());
        }
    };

    // Floats are read as doubles and narrowed.
    public  static final JsonAdapter2 FLOAT_ADAPTER = new JsonAdapter2() {

        @Override
        public Float fromJson( JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            // A JSON 0.1 is read as the double 0.1, then rounded to the nearest float, 0.1f.
            return Float.valueOf((float) jsonReader.nextDouble());
        }

        public void write(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, float n) {
            jsonWriter3.value(n);
        }

        @Override
        public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            write(jsonWriter3, customScalarAdapters, ((Number) object).floatValue());
        }
    };

    public static final JsonAdapter2 LONG_ADAPTER = new JsonAdapter2() {

        @Override
        public Long fromJson( JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            // nextLong returns a primitive, which is autoboxed to the Long return type.
            return jsonReader.nextLong();
        }

        public void write( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, long l) {
            jsonWriter3.value(l);
        }

        @Override
        public void toJson( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            // longValue lets an Integer pass unchanged, while a Double such as 2.5 is truncated to
            // 2.
            write(jsonWriter3, customScalarAdapters, ((Number) object).longValue());
        }
    };

    public static final JsonAdapter2 BOOLEAN_ADAPTER = new JsonAdapter2() {
        @Override
        public Boolean fromJson( JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            return jsonReader.nextBoolean();
        }

        public void write(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, boolean bl) {
            jsonWriter3.value(bl);
        }

        @Override
        public void toJson( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            // The Boolean is unboxed into write's boolean parameter, so a null object throws
            // NullPointerException.
            write(jsonWriter3, customScalarAdapters, (Boolean) object);
        }
    };
    /**
     * Both directions go to untyped helpers and ignore customScalarAdapters. The Java type of the
     * value read depends on those helpers, not on this adapter.
     */
    public static final JsonAdapter2 ANY_ADAPTER = new JsonAdapter2() {

        public final Object read( JsonReader jsonReader) {
            return com.apollographql.apollo.api.json.a.d(jsonReader);
        }

        public final void write( JsonWriter3 jsonWriter3,  Object object) {
            JsonValues.writeValue(jsonWriter3, object);
        }

        @Override
        public Object fromJson( JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            return this.read(jsonReader);
        }

        @Override
        public void toJson( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) {
            this.write(jsonWriter3, object);
        }
    };

    // File uploads may only be written; reading one always fails.
    public static final JsonAdapter2 FILE_ADAPTER = new JsonAdapter2() {

        public FileUpload read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            throw new IllegalStateException("File Upload used in output position");
        }

        public void write(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, FileUpload fileUpload) {
            jsonWriter3.writeUpload(fileUpload);
        }

        // read always throws, so the return null below is never reached. It exists only to satisfy
        // the Object return type.
        @Override
        public Object fromJson( JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
            this.read(jsonReader, customScalarAdapters);
            return null;
        }

        @Override
        public void toJson( JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters,  Object object) {
            // The object is checked before the FileUpload cast and the writeUpload call.
            Checks2.checkNotNull(object);
            this.write(jsonWriter3, customScalarAdapters, (FileUpload) object);
        }
    };

    /**
     * Built from base adapters declared above, so they are already initialized when this wrapper
     * is created.
     */
    public static final NullableJsonAdapter NULLABLE_STRING_ADAPTER = toNullableAdapter((JsonAdapter2)STRING_ADAPTER);


    public static final NullableJsonAdapter NULLABLE_DOUBLE_ADAPTER = toNullableAdapter((JsonAdapter2)DOUBLE_ADAPTER);


    public static final NullableJsonAdapter NULLABLE_INT_ADAPTER = toNullableAdapter((JsonAdapter2)INT_ADAPTER);


    public static final NullableJsonAdapter NULLABLE_BOOLEAN_ADAPTER = toNullableAdapter((JsonAdapter2)BOOLEAN_ADAPTER);


    public static final NullableJsonAdapter NULLABLE_ANY_ADAPTER = toNullableAdapter(ANY_ADAPTER);

    /**
     * These are FlowJsonAdapter instances built directly. toFlowAdapter below returns a different
     * type, JsonListAdapter.
     */
    public static final FlowJsonAdapter STRING_FLOW_ADAPTER = new FlowJsonAdapter(STRING_ADAPTER);
    public static final FlowJsonAdapter DOUBLE_FLOW_ADAPTER = new FlowJsonAdapter(DOUBLE_ADAPTER);
    public static final FlowJsonAdapter INT_FLOW_ADAPTER = new FlowJsonAdapter(INT_ADAPTER);
    public static final FlowJsonAdapter BOOLEAN_FLOW_ADAPTER = new FlowJsonAdapter(BOOLEAN_ADAPTER);
    public static final FlowJsonAdapter ANY_FLOW_ADAPTER = new FlowJsonAdapter(ANY_ADAPTER);

    /**
     * Wraps the given adapter in a new JsonListAdapter on each call. The result is not one of the
     * shared FLOW fields.
     */
    public static final JsonListAdapter toFlowAdapter(JsonAdapter2 $this$toFlowAdapter) {
        return new JsonListAdapter($this$toFlowAdapter);
    }

    public static final NullableJsonAdapter toNullableAdapter(JsonAdapter2 $this$toNullableAdapter) {
        return new NullableJsonAdapter($this$toNullableAdapter);
    }

    /**
     * Passes skipNonPresentOptionals straight to the new NullabilityJsonAdapter.
     */
    public static final NullabilityJsonAdapter withNullability(JsonAdapter2 $this$withNullability, boolean skipNonPresentOptionals) {
        return new NullabilityJsonAdapter($this$withNullability, skipNonPresentOptionals);
    }

    // Bit 0 of the mask means the flag was not given and defaults to false.
    public static NullabilityJsonAdapter withNullabilityDefault(JsonAdapter2 jsonAdapter2, boolean bl, int n, Object obj) {
        // With mask 1 and bl true, the result is still built with false. With mask 0, the caller's
        // bl is kept. Other mask bits and obj are not read.
        if ((n & 1) != 0) {
            bl = false;
        }
        return JsonAdapters2.withNullability(jsonAdapter2, bl);
    }

    /**
     * Wraps the adapter in a new BufferedJsonAdapter on each call.
     */
    public static final BufferedJsonAdapter toBufferedAdapter(JsonAdapter2 $this$toBufferedAdapter) {
        return new BufferedJsonAdapter($this$toBufferedAdapter);
    }
}
