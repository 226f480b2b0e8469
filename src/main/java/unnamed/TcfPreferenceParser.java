/*
 * Turns a TCF notice response and an optional user preference into preference data, parsing the
 * preference JSON into a string-keyed map with Moshi. User data is kept only when all three
 * preference strings are non-empty and the JSON yields a non-empty map; otherwise it is null.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.model.CurrentTCFNoticeData;
import com.peltador.android.subauth.core.purr.model.TcfPreferenceData;
import com.peltador.android.subauth.core.purr.model.UserTCFData;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import kotlin.collections.MapsKt;
import com.squareup.moshi.Types;

public final class TcfPreferenceParser {

	public final Moshi moshi = new Moshi.Builder().build();
	/**
	 * serializeNulls affects only writing, and this adapter is used here only for reading.
	 */
	public final JsonAdapter mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class)).serializeNulls();

	public final TcfPreferenceData buildTcfPreference(TcfNoticeResponse.CurrentTcfNotice currentTCFNotice, TcfPreference.UserData preference) throws PurrResponseParserException {
		// A null notice throws NullPointerException before any data is built.
		currentTCFNotice.getClass();

		CurrentTCFNoticeData currentTCFNoticeData = new CurrentTCFNoticeData(currentTCFNotice.getTcfVersion(),
				currentTCFNotice.getCmpId(), currentTCFNotice.getCmpVersion(), currentTCFNotice.getVendorListVersion());
		return new TcfPreferenceData(currentTCFNoticeData, preference != null ? parseUserTcfData(preference) : null);
	}

	public final UserTCFData parseUserTcfData(TcfPreference.UserData preference) throws PurrResponseParserException {
		if (preference == null) {
			return null;
		}

		// An empty TC string, additional consent or preferences JSON returns null before any
		// parsing.
		if (preference.getTcString().length() == 0 || preference.getAddtlConsent().length() == 0
				|| preference.getPreferencesJson().length() == 0) {
			return null;
		}

		Map map;
		try {
			// Moshi returns null for the JSON literal null, which becomes an empty map and
			// therefore null user data, just as "{}" does.
			map = (Map) mapAdapter.fromJson(preference.getPreferencesJson());
			if (map == null) {
				map = MapsKt.emptyMap();
			}
		} catch (Exception e) {
			throw new PurrResponseParserException("Can't parse unknown value=" + preference.getPreferencesJson());
		}

		if (map.isEmpty()) {
			return null;
		}

		return new UserTCFData(preference.getTcString(), preference.getAddtlConsent(), map);
	}

}
