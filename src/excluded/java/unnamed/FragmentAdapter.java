/*
 * Converts a ContentQuery.Item to and from Apollo JSON, where the item is a __typename string plus
 * a ContentFragment read from the same JSON object. fromJson first scans for __typename, rewinds,
 * then lets ContentFragmentAdapter parse the object; writeFields writes __typename and then the
 * fragment's fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class FragmentAdapter implements Adapter
{

	public static final FragmentAdapter instance = new FragmentAdapter();

	@Override
	public ContentQuery.Item fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException
	{
		String m = null;
		while (true)
		{
			// typenames has one entry, so only index 0 keeps the loop going; any other result ends
			// the scan.
			if (jsonReader.selectName(typenames) != 0)
			{
				break;
			}
			m = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
		}
		// Rewinding lets ContentFragmentAdapter parse the object from its start instead of from
		// where the typename scan stopped.
		jsonReader.rewind();
		ContentFragment fragment = ContentFragmentAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
		// The fragment is parsed before __typename is checked, so a fragment parse error surfaces
		// before a missing-typename report.
		if (m != null)
		{
			return new ContentQuery.Item(m, fragment);
		}
		Utils.missingField(jsonReader, "__typename");
		Unreachable.raise();
		return null;
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException
	{
		writeFields(writer, customScalarAdapters, (ContentQuery.Item) value);
	}


	public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentQuery.Item value) throws IOException
	{
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
		// No name is written for the fragment; its fields sit at the same level as __typename.
		ContentFragmentAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getContentFragment());
	}

	static
	{
		List e = kotlin.collections.CollectionsKt.listOf("__typename");
		typenames = e;
	}

	public static final List typenames;

}
