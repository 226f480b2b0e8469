/*
 * Reads and writes ImageItem as a JSON object with the keys url, credits, height and width through
 * Moshi. url is required and may not be null; the other three are optional and nullable. fromJson
 * records which optional keys appeared in an int mask. When all three appeared it calls the
 * four-argument constructor directly; otherwise it calls a reflective constructor that also takes
 * the mask and a marker, looked up once and cached in constructorRef. Any throwable raised while
 * reading is rethrown unchanged through sneakyThrow.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

import unnamed.AdapterUtil;
import unnamed.Checks;

public final class ImageItemJsonAdapter extends JsonAdapter<ImageItem> {
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * The index of each name here (url 0, credits 1, height 2, width 3) is the case label that
     * fromJson switches on.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled the first time a read lacks an optional key. It is volatile so that a constructor
     * stored by one thread is seen by others; concurrent first reads may each do the lookup, which
     * only repeats it.
     */
    private volatile Constructor<ImageItem> constructorRef;

    public ImageItemJsonAdapter(Moshi moshi) {
        super();
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("url", "credits", "height", "width");
        Checks.checkNotNullExpressionValue(readerOptions, "of(\"url\", \"credits\", \"height\",\n      \"width\")");
        this.options = readerOptions;
        // Both string adapters come from the same String lookup; the rule that url is not null is
        // enforced by the checks in fromJson, not by the adapter.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(),\n      \"url\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(String.class, SetsKt.emptySet(), "credits");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…   emptySet(), \"credits\")");
        this.nullableStringAdapter = adapter;
        // This one Integer adapter serves both height and width.
        adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "height");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…    emptySet(), \"height\")");
        this.nullableIntAdapter = adapter;
    }

    @Override
    public ImageItem fromJson(JsonReader reader) {
        try {
            String credits = null;
            String url = null;
            Integer width = null;
            Integer height = null;

            Checks.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each optional field read clears its bit; the mask goes to the defaults constructor
            int mask = -1;
            while (reader.hasNext()) {
                // selectName returns -1 for a key that is not in options, and both that key and
                // its value are skipped.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit null for url fails at once with unexpectedNull, while an
                        // absent url is only detected after the object ends. A repeated key
                        // overwrites the earlier value.
                        url = (String) this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            JsonDataException exception = AdapterUtil.unexpectedNull("url", "url", reader);
                            Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"url\", \"url\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        credits = (String) this.nullableStringAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1 for credits. Likewise -5 clears bit 2 for
                        // height and -9 clears bit 3 for width. url has no bit because it is
                        // required.
                        mask &= -3;
                        break;
                    case 2:
                        height = (Integer) this.nullableIntAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        width = (Integer) this.nullableIntAdapter.fromJson(reader);
                        mask &= -9;
                }
            }

            reader.endObject();
            // -15 is ~14, so it means bits 1 to 3 are all cleared and every optional key appeared.
            // Example: an object with only url and credits leaves -1 & -3 = -3, so the reflective
            // path runs with bits 2 and 3 still set.
            if (mask == -15) {
                if (url == null) {
                    JsonDataException exception = AdapterUtil.missingProperty("url", "url", reader);
                    Checks.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
                    throw exception;
                } else {
                    return new ImageItem(url, credits, height, width);
                }
            } else {
                // The volatile field is read once into a local, so the rest of this branch uses a
                // single value.
                Constructor<ImageItem> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter list is the four fields followed by the int mask and the
                    // marker type; getDeclaredConstructor throws NoSuchMethodException if no such
                    // constructor is declared.
                    localConstructor = ImageItem.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.class, Integer.class, Integer.TYPE, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = localConstructor;
                    Checks.checkNotNullExpressionValue(localConstructor, "ImageItem::class.java.ge…his.constructorRef = it }");
                }

                // A missing url reports missingProperty on this path too, but only after the
                // constructor lookup.
                if (url == null) {
                    JsonDataException exception = AdapterUtil.missingProperty("url", "url", reader);
                    Checks.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
                    throw exception;
                }
                // The trailing null fills the marker parameter.
                ImageItem item = (ImageItem) localConstructor.newInstance(new Object[]{url, credits, height, width, mask, (Object) null});
                Checks.checkNotNullExpressionValue(item, "localConstructor.newInst…torMarker */ null\n      )");
                return item;
            }
        } catch (Throwable thrown) {
            // Catches the JsonDataExceptions thrown above as well as the checked reflection
            // exceptions, and rethrows each one as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ImageItem item) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null item is refused; writing a null goes through Moshi's nullSafe wrapper instead.
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // All four keys are written on every call, in the same order as options.
            writer.name("url");
            this.stringAdapter.toJson(writer, item.getUrl());
            writer.name("credits");
            this.nullableStringAdapter.toJson(writer, item.getCredits());
            writer.name("height");
            this.nullableIntAdapter.toJson(writer, item.getHeight());
            writer.name("width");
            this.nullableIntAdapter.toJson(writer, item.getWidth());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // A capacity of 31 is exactly the length of "GeneratedJsonAdapter(ImageItem)".
        String result = new StringBuilder(31).append("GeneratedJsonAdapter(").append("ImageItem").append(')').toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this rethrows the original object while the
        // compiler treats it as unchecked and asks for no throws clause.
        throw (T) thrown;
    }
}
