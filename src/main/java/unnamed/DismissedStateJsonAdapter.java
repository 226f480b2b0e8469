/*
 * Converts a Messagecap between Apollo JSON and its object form. fromJson gathers the named fields
 * into locals and builds the object once selectName gives no further known index. toJson hands the
 * value to writeDismissedState, which emits all six fields. Every field except key goes through a
 * NullableAdapter wrapped around an ObjectAdapter, so a JSON null becomes a null field. The
 * adapter keeps no per-call state in fields, so the single INSTANCE can be shared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class DismissedStateJsonAdapter
        implements Adapter<SetUserSettingOmaMutation.Messagecap> {
    public static final DismissedStateJsonAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    public static final int STABILITY;

    static {
        INSTANCE = new DismissedStateJsonAdapter();
        // selectName returns an index into this list, so cases 0 to 5 depend on this exact
        // order; reordering the names remaps the fields.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"key", "unit", "campaign", "audience", "viewcount", "dismissed"});
        STABILITY = 8;
    }

    @Override
    public SetUserSettingOmaMutation.Messagecap fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        // Intrinsics.checkNotNullParameter throws on a null argument and names the parameter in
        // the message.
        Intrinsics.checkNotNullParameter((Object) reader, "reader");
        Intrinsics.checkNotNullParameter((Object) customScalarAdapters, "customScalarAdapters");
        // Each local starts null, and a field absent from the JSON keeps that null when it reaches
        // the constructor.
        String key = null;
        SetUserSettingOmaMutation.Unit unit = null;
        SetUserSettingOmaMutation.Campaign campaign = null;
        SetUserSettingOmaMutation.Audience audience = null;
        SetUserSettingOmaMutation.Viewcount viewcount = null;
        SetUserSettingOmaMutation.Dismissed dismissed = null;

        // Fields may arrive in any order. A repeated name overwrites the earlier value, and any
        // result other than 0 to 5 ends the loop.
        while (true) {
            switch (reader.selectName(DismissedStateJsonAdapter.FIELD_NAMES)) {
                case 0: {
                    // key is read with the plain string adapter, not the nullable wrapper used for
                    // the other five fields.
                    key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    // A new NullableAdapter and ObjectAdapter pair is built on every read. The
                    // same wrapper shape is used for each field in writeDismissedState, so both
                    // directions treat values alike.
                    unit = (SetUserSettingOmaMutation.Unit) new NullableAdapter(new ObjectAdapter(MessagecapUnitAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    campaign = (SetUserSettingOmaMutation.Campaign) new NullableAdapter(new ObjectAdapter(MessagecapCampaignAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 3: {
                    audience = (SetUserSettingOmaMutation.Audience) new NullableAdapter(new ObjectAdapter(MessagecapAudienceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 4: {
                    viewcount = (SetUserSettingOmaMutation.Viewcount) new NullableAdapter(new ObjectAdapter(NullableIntJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 5: {
                    dismissed = (SetUserSettingOmaMutation.Dismissed) new NullableAdapter(new ObjectAdapter(NullableBooleanJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                // Only key is required; the wrappers may still be null here.
                default: {
                    if (key != null) {
                        return new SetUserSettingOmaMutation.Messagecap(key, unit, campaign, audience, viewcount, dismissed);
                    }
                    // Assertions.missingField throws, reporting the absent key together with the
                    // reader's current path, so the two lines after it only close the branch.
                    Assertions.missingField(reader, "key");
                    Unreachable.fail();
                    return null;
                }
            }
        }
    }

    /**
     * All six names are always written in the same order as FIELD_NAMES, with null values
     * written for the nullable fields.
     */
    public void writeDismissedState(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final SetUserSettingOmaMutation.Messagecap dismissedstate) throws IOException {
        // The null checks run before anything is written, so a null argument fails without
        // emitting part of an object.
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        Intrinsics.checkNotNullParameter((Object) customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((Object) dismissedstate, "value");
        // Only names and values are written here. No beginObject or endObject call appears, so the
        // caller must open and close the surrounding JSON object.
        writer.name("key");
        // key goes through the non-nullable string adapter, matching how fromJson reads it.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, dismissedstate.getKey());
        writer.name("unit");
        new NullableAdapter(new ObjectAdapter(MessagecapUnitAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getUnit());
        writer.name("campaign");
        new NullableAdapter(new ObjectAdapter(MessagecapCampaignAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getCampaign());
        writer.name("audience");
        new NullableAdapter(new ObjectAdapter(MessagecapAudienceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getAudience());
        writer.name("viewcount");
        new NullableAdapter(new ObjectAdapter(NullableIntJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getViewcount());
        writer.name("dismissed");
        new NullableAdapter(new ObjectAdapter(NullableBooleanJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getDismissed());
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final SetUserSettingOmaMutation.Messagecap value) throws IOException {
        // Both the Adapter entry point and the typed writer reach the output through
        // writeDismissedState, so changes to the output belong there.
        writeDismissedState(writer, customScalarAdapters, value);
    }
}
