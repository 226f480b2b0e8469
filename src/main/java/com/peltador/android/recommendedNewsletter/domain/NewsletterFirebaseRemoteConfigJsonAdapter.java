/*
 * Converts NewsletterFirebaseRemoteConfig to and from a JSON object whose single required key,
 * configs, holds an array of Configuration objects. Decoding of each element is delegated to
 * whatever adapter Moshi supplies for Configuration, through an array adapter built once in the
 * constructor.
 */
package com.peltador.android.recommendedNewsletter.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

public final class NewsletterFirebaseRemoteConfigJsonAdapter extends JsonAdapter<NewsletterFirebaseRemoteConfig> {

    private final JsonReader.Options options;
    private final JsonAdapter<Configuration[]> arrayOfConfigurationAdapter;

    public static final int $stable = 8;

    public NewsletterFirebaseRemoteConfigJsonAdapter(Moshi moshi) {
        JsonReader.Options readerOptions = JsonReader.Options.of("configs");
        options = readerOptions;
        // Types.arrayOf asks Moshi for a Configuration[] adapter, which decodes each array element
        // with the Configuration adapter.
        JsonAdapter adapter = moshi.adapter(Types.arrayOf(Configuration.class), SetsKt.emptySet(), "configs");
        arrayOfConfigurationAdapter = adapter;
    }

    @Override
    public NewsletterFirebaseRemoteConfig fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Configuration[] configurations = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // Keys other than configs are skipped together with their values; a configs value of
            // JSON null throws unexpectedNull.
            if (index != -1) {
                if (index == 0 && (configurations = arrayOfConfigurationAdapter.fromJson(reader)) == null) {
                    JsonDataException error = Util.unexpectedNull("configs", "configs", reader);
                    throw error;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without configs, such as {}, ends in missingProperty, while an empty array []
        // is not null and is accepted.
        if (configurations != null) {
            return new NewsletterFirebaseRemoteConfig(configurations);
        }
        JsonDataException error = Util.missingProperty("configs", "configs", reader);
        throw error;
    }

    @Override
    public void toJson(JsonWriter writer, NewsletterFirebaseRemoteConfig newsletterFirebaseRemoteConfig) throws java.io.IOException {
        // Writing null is refused with NullPointerException; otherwise the whole array goes to the
        // array adapter under the configs name.
        if (newsletterFirebaseRemoteConfig != null) {
            writer.beginObject();
            writer.name("configs");
            arrayOfConfigurationAdapter.toJson(writer, newsletterFirebaseRemoteConfig.getConfigs());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 52 matches the length of
        // "GeneratedJsonAdapter(NewsletterFirebaseRemoteConfig)".
        StringBuilder sb = new StringBuilder(52);
        sb.append("GeneratedJsonAdapter(");
        sb.append("NewsletterFirebaseRemoteConfig");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
