/*
 * Converts GetUserPanelsQuery.Analytics to and from Apollo JSON with five fields: required
 * __typename and et2name strings, a nullable eventAsset string, a nullable PanelSource, and a
 * nullable extras list of PanelExtra objects. fromJson loops over selectName, storing each
 * recognised field until selectName returns an index outside 0 to 4, then checks the two required
 * fields and builds the result. writeFields writes all five fields in fieldNames order, writing
 * null for absent optional values, and toJson casts its untyped value before delegating.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.PanelSource;
import type.adapter.PanelSource_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PanelAdapter implements Adapter
{

	public static final PanelAdapter instance = new PanelAdapter();

	@Override
	public GetUserPanelsQuery.Analytics fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException
	{
		String m = null;
		// CC_Fifth through CC_Eighth receive fieldNames entries 1 to 4: et2name, eventAsset,
		// panelSource and extras.
		String CC_Fifth = null;
		String CC_Sixth = null;
		PanelSource CC_Seventh = null;
		List CC_Eighth = null;
		while (true)
		{
			// A repeated field name overwrites the earlier value, so the last occurrence wins.
			int v1 = jsonReader.selectName(fieldNames);
			switch (v1)
			{
				case 0:
				{
					m = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 1:
				{
					// et2name uses the non-null StringAdapter, unlike eventAsset on the next case,
					// which accepts JSON null.
					CC_Fifth = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 2:
				{
					CC_Sixth = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 3:
				{
					// NullableAdapter turns a JSON null into a null PanelSource instead of passing
					// it to PanelSource_ResponseAdapter.
					CC_Seventh = (PanelSource) new NullableAdapter(PanelSource_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 4:
				{
					// Only the list itself is nullable; its elements go through ObjectAdapter
					// without a NullableAdapter, unlike the edges list in EdgesAdapter.
					CC_Eighth = (List) new NullableAdapter(new ListAdapter(new ObjectAdapter(PanelExtraAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				default:
				{
					// __typename is checked before et2name, so when both are absent only
					// __typename is reported.
					if (m == null)
					{
						Assertions.missingField(jsonReader, "__typename");
						Unreachable.raise();
						return null;
					}
					else
					{
						// For example {"__typename":"Panel","et2name":"home"} yields
						// Analytics("Panel", "home", null, null, null).
						if (CC_Fifth != null)
						{
							return new GetUserPanelsQuery.Analytics(m, CC_Fifth, CC_Sixth, CC_Seventh,
																	CC_Eighth);
						}
						// The missing field is reported through Assertions.missingField; the null
						// return after Unreachable.raise is not expected to be reached.
						Assertions.missingField(jsonReader, "et2name");
						Unreachable.raise();
						return null;
					}
				}
			}
		}
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException
	{
		// A value that is not a GetUserPanelsQuery.Analytics fails here with ClassCastException.
		writeFields(writer, customScalarAdapters, (GetUserPanelsQuery.Analytics) value);
	}

	public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserPanelsQuery.Analytics value) throws IOException
	{
		writer.name("__typename");
		// The same non-null StringAdapter serves both required strings.
		Adapter jsonAdapter2 = Adapters.StringAdapter;
		jsonAdapter2.toJson(writer, customScalarAdapters, value.get__typename());
		writer.name("et2name");
		jsonAdapter2.toJson(writer, customScalarAdapters, value.getEt2name());
		writer.name("eventAsset");
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getEventAsset());
		writer.name("panelSource");
		new NullableAdapter(PanelSource_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getPanelSource());
		writer.name("extras");
		new NullableAdapter(new ListAdapter(new ObjectAdapter(PanelExtraAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getExtras());
	}

	/**
	 * Position in this list is the index selectName returns, so the order must match the switch
	 * cases in fromJson.
	 */
	public static final List fieldNames;

	static
	{
		List m = CollectionsKt.listOf(new String[]{"__typename", "et2name", "eventAsset", "panelSource", "extras"});
		fieldNames = m;
	}

}
