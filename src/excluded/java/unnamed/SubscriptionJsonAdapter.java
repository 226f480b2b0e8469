package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionStatus;

import java.util.List;

/**
 * Reads and writes Subscription2. Required fields: status, startDate, entitlements, products,
 * subscriptionLabels, subscriptionSource. May be null: name, endDate, cancellationDate, billing.
 */
public final class SubscriptionJsonAdapter implements JsonAdapter2 {
	public static final SubscriptionJsonAdapter INSTANCE = new SubscriptionJsonAdapter();
	/**
	 * selectName returns a position in this list, and the case labels below depend on it.
	 * Reordering the names would swap fields.
	 */
	public static final List names = CollectionsKt.listOf(new String[]{"name", "status", "startDate", "endDate", "cancellationDate", "entitlements", "products", "subscriptionLabels", "billing", "subscriptionSource"});

	@Override
	public UserDetailsQuery.Subscription2 fromJson(JsonReader reader, CustomScalarAdapters adapters) {
		reader.getClass();
		adapters.getClass();
		String name = null;
		SubscriptionStatus status = null;
		String startDate = null;
		String endDate = null;
		String cancellationDate = null;
		List entitlements = null;
		List products = null;
		List subscriptionLabels = null;
		UserDetailsQuery.Billing billing = null;
		UserDetailsQuery.SubscriptionSource subscriptionSource = null;

		while (true) {
			switch (reader.selectName(names)) {
				case 0:
					// The nullable adapter accepts JSON null for this field. endDate and
					// cancellationDate work the same way.
					name = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, adapters);
					break;
				case 1:
					status = SubscriptionStatusAdapter.INSTANCE.fromJson(reader, adapters);
					break;
				case 2:
					// The plain string adapter requires a non-null startDate.
					startDate = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, adapters);
					break;
				case 3:
					endDate = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, adapters);
					break;
				case 4:
					cancellationDate = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, adapters);
					break;
				case 5:
					entitlements = (List) JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER).fromJson(reader, adapters);
					break;
				case 6:
					products = (List) JsonAdapters2.toFlowAdapter(ProductAdapter.INSTANCE).fromJson(reader, adapters);
					break;
				case 7:
					subscriptionLabels = (List) JsonAdapters2.toFlowAdapter(SubscriptionLabelAdapter.INSTANCE).fromJson(reader, adapters);
					break;
				case 8:
					// Billing alone is wrapped as nullable, so a JSON null is accepted.
					billing = (UserDetailsQuery.Billing) JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter$default(BillingAdapter.INSTANCE, false, 1, (Object) null)).fromJson(reader, adapters);
					break;
				case 9:
					// There is no nullable wrapper, so subscriptionSource must be an object.
					subscriptionSource = (UserDetailsQuery.SubscriptionSource) JsonAdapters2.toObjectAdapter$default(GrantorRelationshipJsonAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, adapters);
					break;
				// Any other index ends the loop. Required fields are checked in declaration order,
				// so only the first missing one is reported.
				default:
					if (status != null) {
						if (startDate != null) {
							if (entitlements != null) {
								if (products != null) {
									if (subscriptionLabels != null) {
										if (subscriptionSource != null) {
											// name, endDate, cancellationDate and billing may
											// still be null here.
											return new UserDetailsQuery.Subscription2(name, status, startDate, endDate, cancellationDate, entitlements, products, subscriptionLabels, billing, subscriptionSource);
										}

										JsonErrors.missingField(reader, "subscriptionSource");
										Unreachable.raise();
										return null;
									}

									JsonErrors.missingField(reader, "subscriptionLabels");
									Unreachable.raise();
									return null;
								}

								JsonErrors.missingField(reader, "products");
								Unreachable.raise();
								return null;
							}

							JsonErrors.missingField(reader, "entitlements");
							Unreachable.raise();
							return null;
						}

						JsonErrors.missingField(reader, "startDate");
						Unreachable.raise();
						return null;
					}

					JsonErrors.missingField(reader, "status");
					Unreachable.raise();
					return null;
			}
		}
	}

	/**
	 * Writes all ten names, nulls included, in the order of names. Each adapter must mirror the
	 * one used for reading.
	 */
	public void writeSubscription(JsonWriter3 writer, CustomScalarAdapters adapters, UserDetailsQuery.Subscription2 subscription) {
		writer.getClass();
		adapters.getClass();
		subscription.getClass();
		writer.name("name");
		JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, adapters, subscription.getName());
		writer.name("status");
		SubscriptionStatusAdapter.INSTANCE.write(writer, adapters, subscription.getStatus());
		writer.name("startDate");
		JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
		stringAdapter.toJson(writer, adapters, subscription.getStartDate());
		writer.name("endDate");
		JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, adapters, subscription.getEndDate());
		writer.name("cancellationDate");
		JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, adapters, subscription.getCancellationDate());
		writer.name("entitlements");
		JsonAdapters2.toFlowAdapter(stringAdapter).write(writer, adapters, subscription.getEntitlements());
		writer.name("products");
		JsonAdapters2.toFlowAdapter(ProductAdapter.INSTANCE).write(writer, adapters, subscription.getProducts());
		writer.name("subscriptionLabels");
		JsonAdapters2.toFlowAdapter(SubscriptionLabelAdapter.INSTANCE).write(writer, adapters, subscription.getSubscriptionLabels());
		writer.name("billing");
		JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter$default(BillingAdapter.INSTANCE, false, 1, (Object) null)).toJson(writer, adapters, subscription.getBilling());
		writer.name("subscriptionSource");
		JsonAdapters2.toObjectAdapter$default(GrantorRelationshipJsonAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, adapters, subscription.getSubscriptionSource());
	}

	@Override
	public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) {
		this.writeSubscription(writer, adapters, (UserDetailsQuery.Subscription2) value);
	}

}
