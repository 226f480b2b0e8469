/*
 * Converts SubscribeQuery.SubscribeUrl2 to and from Apollo JSON with two fields, url and platform.
 * fromJson loops over selectName and stores each value by its index, so a repeated name keeps its
 * last value. It builds the result once selectName returns an index other than 0 or 1. toJson
 * casts its argument and delegates to writeLink. The single shared INSTANCE holds no per-call
 * state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Platform;
import type.adapter.Platform_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PlatformLinkAdapter implements Adapter {
    public static final PlatformLinkAdapter INSTANCE = new PlatformLinkAdapter();
    /**
     * selectName returns positions in this list, so fromJson treats 0 as url and 1 as platform;
     * reordering the list swaps which field gets which value.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"url", "platform"});

    @Override
    public SubscribeQuery.SubscribeUrl2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Platform platform = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // url is checked before platform, so when both are absent the reported missing
                // field is url.
                if (str == null) {
                    Assertions.missingField(jsonReader, "url");
                    Unreachable.fail();
                    return null;
                } else if (platform != null) {
                    return new SubscribeQuery.SubscribeUrl2(str, platform);
                } else {
                    Assertions.missingField(jsonReader, "platform");
                    Unreachable.fail();
                    return null;
                }
            } else {
                platform = Platform_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only the two name and value pairs, url first, without opening or closing an object,
     * so the caller must supply the surrounding object.
     */
    public void writeLink(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SubscribeQuery.SubscribeUrl2 subscribeUrl2) throws IOException {
        jsonWriter.name("url");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, subscribeUrl2.getUrl());
        jsonWriter.name("platform");
        Platform_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, subscribeUrl2.getPlatform());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The raw Adapter interface passes Object, so a value of any other type fails here with
        // ClassCastException.
        writeLink(jsonWriter, customScalarAdapters, (SubscribeQuery.SubscribeUrl2) value);
    }
}
