/*
 * Moshi adapter that converts the landing model to and from a JSON object with nine named fields.
 * fromJson reads names in any order into local slots, using three delegate adapters: one for
 * required strings, one for the bullet list and one for optional strings. Unknown names are
 * skipped. A JSON null for a required field fails at once, and after the object closes each
 * required field that never appeared fails as missing, checked in a fixed order. toJson writes the
 * names in the model's declaration order.
 */
package com.peltador.android.productlanding.games;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class GamesProductLandingModelJsonAdapter extends JsonAdapter<GamesProductLandingModel> {
    public static final int $stable = 8;

    private final JsonReader.Options options;

    /**
     * Both string adapters come from the same String lookup. Only the checks in fromJson make one
     * required and the other optional.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<GamesProductLandingListItem>> listOfGamesProductLandingListItemAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * The three delegates are looked up once here and reused by every read and write.
     */
    public GamesProductLandingModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes follow this order, 0 for title through 8 for savings, and the switch
        // cases in fromJson depend on it; any reordering here must be matched there.
        JsonReader.Options of = JsonReader.Options.of("title", "bullets", "asteriskConditions", "policy", "brandMessaging", "brandEligibleOffer", "monthlyIdentifier", "yearlyIdentifier", "savings");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"title\", \"bullets\",\n \u2026lyIdentifier\", \"savings\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"title\")");
        this.stringAdapter = adapter;
        // Types.newParameterizedType builds the List-of-item type at run time, since a generic
        // type can't be passed as a Class. The elements are handled by whatever adapter Moshi
        // finds for the item type.
        JsonAdapter<List<GamesProductLandingListItem>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, GamesProductLandingListItem.class), SetsKt.emptySet(), "bullets");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP\u2026), emptySet(), \"bullets\")");
        this.listOfGamesProductLandingListItemAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "asteriskConditions");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::cl\u2026(), \"asteriskConditions\")");
        this.nullableStringAdapter = adapter3;
    }

    @Override
    public GamesProductLandingModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // One local slot per field, where null means not yet seen. That is why a JSON null for a
        // required field must be rejected on the spot: left alone, it would look like an absent
        // field.
        String str = null;
        List<GamesProductLandingListItem> list = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for an unknown name, whose value is then
            // skipped whole, nested objects included.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated name overwrites the earlier value, so the last occurrence wins.
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException x = Util.unexpectedNull("title", "title", reader);
                        Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"title\", \u2026tle\",\n            reader)");
                        throw x;
                    }
                    break;
                case 1:
                    list = (List) this.listOfGamesProductLandingListItemAdapter.fromJson(reader);
                    if (list == null) {
                        JsonDataException x2 = Util.unexpectedNull("bullets", "bullets", reader);
                        Intrinsics.checkNotNullExpressionValue(x2, "unexpectedNull(\"bullets\", \"bullets\", reader)");
                        throw x2;
                    }
                    break;
                case 2:
                    // Optional fields accept JSON null and keep it; an absent optional field also
                    // stays null.
                    str2 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    str3 = this.stringAdapter.fromJson(reader);
                    if (str3 == null) {
                        JsonDataException x3 = Util.unexpectedNull("policy", "policy", reader);
                        Intrinsics.checkNotNullExpressionValue(x3, "unexpectedNull(\"policy\",\u2026        \"policy\", reader)");
                        throw x3;
                    }
                    break;
                case 4:
                    str4 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    str5 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    str6 = this.stringAdapter.fromJson(reader);
                    if (str6 == null) {
                        JsonDataException x4 = Util.unexpectedNull("monthlyIdentifier", "monthlyIdentifier", reader);
                        Intrinsics.checkNotNullExpressionValue(x4, "unexpectedNull(\"monthlyI\u2026nthlyIdentifier\", reader)");
                        throw x4;
                    }
                    break;
                case 7:
                    str7 = this.stringAdapter.fromJson(reader);
                    if (str7 == null) {
                        JsonDataException x5 = Util.unexpectedNull("yearlyIdentifier", "yearlyIdentifier", reader);
                        Intrinsics.checkNotNullExpressionValue(x5, "unexpectedNull(\"yearlyId\u2026earlyIdentifier\", reader)");
                        throw x5;
                    }
                    break;
                case 8:
                    str8 = this.stringAdapter.fromJson(reader);
                    if (str8 == null) {
                        JsonDataException x6 = Util.unexpectedNull("savings", "savings", reader);
                        Intrinsics.checkNotNullExpressionValue(x6, "unexpectedNull(\"savings\"\u2026       \"savings\", reader)");
                        throw x6;
                    }
                    break;
                // Not reached with this option set, since selectName yields only -1 through 8.
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing required fields are checked in this order: title, bullets, policy,
        // monthlyIdentifier, yearlyIdentifier, savings, and only the first one found is reported.
        // Example: an object lacking both policy and savings fails on policy.
        if (str == null) {
            JsonDataException o = Util.missingProperty("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(o, "missingProperty(\"title\", \"title\", reader)");
            throw o;
        }
        if (list == null) {
            JsonDataException o2 = Util.missingProperty("bullets", "bullets", reader);
            Intrinsics.checkNotNullExpressionValue(o2, "missingProperty(\"bullets\", \"bullets\", reader)");
            throw o2;
        }
        if (str3 == null) {
            JsonDataException o3 = Util.missingProperty("policy", "policy", reader);
            Intrinsics.checkNotNullExpressionValue(o3, "missingProperty(\"policy\", \"policy\", reader)");
            throw o3;
        } else if (str6 == null) {
            JsonDataException o4 = Util.missingProperty("monthlyIdentifier", "monthlyIdentifier", reader);
            Intrinsics.checkNotNullExpressionValue(o4, "missingProperty(\"monthly\u2026nthlyIdentifier\", reader)");
            throw o4;
        } else if (str7 == null) {
            JsonDataException o5 = Util.missingProperty("yearlyIdentifier", "yearlyIdentifier", reader);
            Intrinsics.checkNotNullExpressionValue(o5, "missingProperty(\"yearlyI\u2026earlyIdentifier\", reader)");
            throw o5;
        } else if (str8 != null) {
            // All six required values are non-null here, so the model constructor's null checks
            // pass.
            return new GamesProductLandingModel(str, list, str2, str3, str4, str5, str6, str7, str8);
        } else {
            JsonDataException o6 = Util.missingProperty("savings", "savings", reader);
            Intrinsics.checkNotNullExpressionValue(o6, "missingProperty(\"savings\", \"savings\", reader)");
            throw o6;
        }
    }

    @Override
    public void toJson(JsonWriter writer, GamesProductLandingModel value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            // Names are written in declaration order, whatever order they were read in.
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.name("bullets");
            this.listOfGamesProductLandingListItemAdapter.toJson(writer, value_.getBullets());
            writer.name("asteriskConditions");
            // Optional values may be null and go through the nullable adapter; whether a null pair
            // appears in the output depends on the writer's null setting.
            this.nullableStringAdapter.toJson(writer, value_.getAsteriskConditions());
            writer.name("policy");
            this.stringAdapter.toJson(writer, value_.getPolicy());
            writer.name("brandMessaging");
            this.nullableStringAdapter.toJson(writer, value_.getBrandMessaging());
            writer.name("brandEligibleOffer");
            this.nullableStringAdapter.toJson(writer, value_.getBrandEligibleOffer());
            writer.name("monthlyIdentifier");
            this.stringAdapter.toJson(writer, value_.getMonthlyIdentifier());
            writer.name("yearlyIdentifier");
            this.stringAdapter.toJson(writer, value_.getYearlyIdentifier());
            writer.name("savings");
            this.stringAdapter.toJson(writer, value_.getSavings());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 21 + 24 + 1 = 46 characters, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(");
        sb.append("GamesProductLandingModel");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
