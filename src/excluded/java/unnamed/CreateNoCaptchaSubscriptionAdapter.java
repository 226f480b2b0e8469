package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class CreateNoCaptchaSubscriptionAdapter
		implements JsonAdapter2
{
	/**
	 * Stateless, so one shared instance serves all calls.
	 */
	public static final CreateNoCaptchaSubscriptionAdapter instance = new CreateNoCaptchaSubscriptionAdapter();

	public static final List fieldNames = kotlin.collections.c.e("createNoCaptchaNewsletterSubscription");

	@Override
	public CreateNoCaptchaSubscriptionMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
	{
		CreateNoCaptchaSubscriptionMutation.Subscription def = null;

		// With a single field name, index 0 means that field. The loop stops on any other result.
		// If the field repeats, the last value wins; if it is absent, Data holds null.
		while (reader.selectName(fieldNames) == 0)
		{
			def = (CreateNoCaptchaSubscriptionMutation.Subscription) JsonAdapters2.nullable(JsonAdapters2.obj$default(MessageAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
		}
		return new CreateNoCaptchaSubscriptionMutation.Data(def);
	}

	@Override
	public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value)
	{
		// value must be a Data, or this throws ClassCastException.
		writeBody(jsonWriter, customScalarAdapters, (CreateNoCaptchaSubscriptionMutation.Data) value);
	}

	public void writeBody(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, CreateNoCaptchaSubscriptionMutation.Data value)
	{
		writer.name("createNoCaptchaNewsletterSubscription");

		// The field name is written even when the subscription is null; the nullable wrapper
		// handles that case.
		JsonAdapters2.nullable(JsonAdapters2.obj$default(MessageAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getSubscription());
	}
}
