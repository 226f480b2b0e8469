/*
 * Turns GPP data from two response types into GppPreferenceData. Both parseResponse overloads pull
 * encodedString and mobileData and pass them to parseUserGppData, which decodes mobileData with
 * Moshi as a JSON object into a Map. A null input, an empty field or an empty decoded map yields
 * GppPreferenceData holding null.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.model.GppPreferenceData;
import com.peltador.android.subauth.core.purr.model.UserGPPData;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;
import com.squareup.moshi.JsonAdapter;

import java.util.Map;
import com.squareup.moshi.Types;

public final class PurrGppParser {

    public final com.squareup.moshi.Moshi moshi = new com.squareup.moshi.Moshi.Builder().build();
    public final JsonAdapter mapAdapter;

    public PurrGppParser() {
        JsonAdapter adapter = this.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
        this.mapAdapter = adapter.serializeNulls();
    }

    public final GppPreferenceData parseResponse(MutatePrivacyPreferenceV2Mutation.UpdatedGppData gppData) throws PurrResponseParserException {
        UserGPPData data;
        if (gppData != null) {
            String encodedString = gppData.getEncodedString();
            String mobileData = gppData.getMobileData();
            data = this.parseUserGppData(encodedString, mobileData);
        } else {
            data = null;
        }

        return new GppPreferenceData(data);
    }

    public final GppPreferenceData parseResponse(PrivacyDirectivesQuery.GppData gppData) throws PurrResponseParserException {
        UserGPPData data;
        if (gppData != null) {
            String encodedString = gppData.getEncodedString();
            String mobileData = gppData.getMobileData();
            data = this.parseUserGppData(encodedString, mobileData);
        } else {
            data = null;
        }
        return new GppPreferenceData(data);
    }

    public final UserGPPData parseUserGppData(String encodedString, String mobileData) throws PurrResponseParserException {
        // Empty strings give null, and a null string throws NullPointerException here.
        if (encodedString.length() == 0) {
            return null;
        } else if (mobileData.length() == 0) {
            return null;
        } else {
            Map section;
            try {
                section = (Map) this.mapAdapter.fromJson(mobileData);
                // The JSON text null decodes to null and becomes an empty map, so like "{}" it
                // yields null below, while "{\"a\":1}" yields UserGPPData.
                if (section == null) {
                    section = kotlin.collections.MapsKt.emptyMap();
                }
            } catch (Exception e) {
                ParserExceptions.throwParserException("Can't parse unknown value=", mobileData);
                return null;
            }

            return !section.isEmpty() ? new UserGPPData(encodedString, section) : null;
        }
    }
}
