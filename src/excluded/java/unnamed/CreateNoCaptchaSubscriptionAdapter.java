/*
 * Converts the data of a newsletter-subscription mutation to and from JSON with an Apollo adapter.
 * Reading walks the object's fields and keeps the value of the one known field, parsed as a
 * nullable object through MessageAdapter. Writing emits that field with the same nullable
 * wrapping.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class CreateNoCaptchaSubscriptionAdapter
		implements Adapter
{
	public static final CreateNoCaptchaSubscriptionAdapter instance = new CreateNoCaptchaSubscriptionAdapter();

	public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("createNoCaptchaNewsletterSubscription");

	@Override
	public CreateNoCaptchaSubscriptionMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException
	{
		CreateNoCaptchaSubscriptionMutation.Subscription def = null;

		// Any result other than 0 ends the loop, so a missing field leaves the subscription null,
		// and a repeated field keeps its last value.
		while (reader.selectName(fieldNames) == 0)
		{
			def = (CreateNoCaptchaSubscriptionMutation.Subscription) new NullableAdapter(new ObjectAdapter(MessageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
		}
		return new CreateNoCaptchaSubscriptionMutation.Data(def);
	}

	@Override
	public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException
	{
		writeBody(jsonWriter, customScalarAdapters, (CreateNoCaptchaSubscriptionMutation.Data) value);
	}

	public void writeBody(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreateNoCaptchaSubscriptionMutation.Data value) throws IOException
	{
		// Only the name and value are written; opening and closing the enclosing object is left to
		// the caller.
		writer.name("createNoCaptchaNewsletterSubscription");

		new NullableAdapter(new ObjectAdapter(MessageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSubscription());
	}
}
