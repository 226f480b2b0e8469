/*
 * Reads and writes a subscription object as JSON, field by field, through Apollo adapters.
 * fromJson calls selectName against the ten names and parses each recognised field with its
 * adapter. A result outside 0–9 ends the loop and checks the required fields. writeSubscription
 * emits all ten names in the same order, and toJson casts and delegates to it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionStatus;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SubscriptionJsonAdapter implements Adapter {
	public static final SubscriptionJsonAdapter INSTANCE = new SubscriptionJsonAdapter();
	/**
	 * A name's position in this list is the index selectName returns and matches the case labels
	 * in fromJson; reordering the list changes which branch parses which field.
	 */
	public static final List names = CollectionsKt.listOf(new String[]{"name", "status", "startDate", "endDate", "cancellationDate", "entitlements", "products", "subscriptionLabels", "billing", "subscriptionSource"});

	@Override
	public UserDetailsQuery.Subscription2 fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
		reader.getClass();
		adapters.getClass();
		// Every local starts null, so the final checks can tell which required fields never
		// appeared.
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

		// Fields may arrive in any order; a repeated field overwrites the earlier value.
		while (true) {
			switch (reader.selectName(names)) {
				case 0:
					// name, endDate, cancellationDate and billing are read with nullable adapters
					// and may stay null; the other six are required.
					name = (String) Adapters.NullableStringAdapter.fromJson(reader, adapters);
					break;
				case 1:
					status = SubscriptionStatusAdapter.INSTANCE.fromJson(reader, adapters);
					break;
				case 2:
					// startDate uses the non-nullable StringAdapter, unlike the other date fields.
					startDate = (String) Adapters.StringAdapter.fromJson(reader, adapters);
					break;
				case 3:
					endDate = (String) Adapters.NullableStringAdapter.fromJson(reader, adapters);
					break;
				case 4:
					cancellationDate = (String) Adapters.NullableStringAdapter.fromJson(reader, adapters);
					break;
				case 5:
					// Each call wraps the element adapter in a fresh ListAdapter; the elements are
					// non-nullable strings.
					entitlements = (List) new ListAdapter(Adapters.StringAdapter).fromJson(reader, adapters);
					break;
				case 6:
					products = (List) new ListAdapter(ProductAdapter.INSTANCE).fromJson(reader, adapters);
					break;
				case 7:
					subscriptionLabels = (List) new ListAdapter(SubscriptionLabelAdapter.INSTANCE).fromJson(reader, adapters);
					break;
				case 8:
					billing = (UserDetailsQuery.Billing) new NullableAdapter(new ObjectAdapter(BillingAdapter.INSTANCE, false)).fromJson(reader, adapters);
					break;
				case 9:
					// The false flag means ObjectAdapter reads the nested object directly from the
					// stream without buffering it first.
					subscriptionSource = (UserDetailsQuery.SubscriptionSource) new ObjectAdapter(GrantorRelationshipJsonAdapter.INSTANCE, false).fromJson(reader, adapters);
					break;
				// Required fields are checked in this order: status, startDate, entitlements,
				// products, subscriptionLabels, subscriptionSource. Only the first missing one is
				// reported; with both startDate and products absent, the error names startDate.
				default:
					if (status != null) {
						if (startDate != null) {
							if (entitlements != null) {
								if (products != null) {
									if (subscriptionLabels != null) {
										if (subscriptionSource != null) {
											return new UserDetailsQuery.Subscription2(name, status, startDate, endDate, cancellationDate, entitlements, products, subscriptionLabels, billing, subscriptionSource);
										}

										// missingField throws, so the two lines after it are never
										// reached.
										Assertions.missingField(reader, "subscriptionSource");
										Unreachable.raise();
										return null;
									}

									Assertions.missingField(reader, "subscriptionLabels");
									Unreachable.raise();
									return null;
								}

								Assertions.missingField(reader, "products");
								Unreachable.raise();
								return null;
							}

							Assertions.missingField(reader, "entitlements");
							Unreachable.raise();
							return null;
						}

						Assertions.missingField(reader, "startDate");
						Unreachable.raise();
						return null;
					}

					Assertions.missingField(reader, "status");
					Unreachable.raise();
					return null;
			}
		}
	}

	/**
	 * Writes every field in the order of names, including nulls through the nullable adapters. It
	 * calls no begin or end object, so the caller must already have opened the enclosing object.
	 */
	public void writeSubscription(JsonWriter writer, CustomScalarAdapters adapters, UserDetailsQuery.Subscription2 subscription) throws IOException {
		writer.getClass();
		adapters.getClass();
		subscription.getClass();
		writer.name("name");
		Adapters.NullableStringAdapter.toJson(writer, adapters, subscription.getName());
		writer.name("status");
		SubscriptionStatusAdapter.INSTANCE.write(writer, adapters, subscription.getStatus());
		writer.name("startDate");
		// One StringAdapter reference serves both startDate and the entitlements element adapter.
		Adapter stringAdapter = Adapters.StringAdapter;
		stringAdapter.toJson(writer, adapters, subscription.getStartDate());
		writer.name("endDate");
		Adapters.NullableStringAdapter.toJson(writer, adapters, subscription.getEndDate());
		writer.name("cancellationDate");
		Adapters.NullableStringAdapter.toJson(writer, adapters, subscription.getCancellationDate());
		writer.name("entitlements");
		new ListAdapter(stringAdapter).toJson(writer, adapters, subscription.getEntitlements());
		writer.name("products");
		new ListAdapter(ProductAdapter.INSTANCE).toJson(writer, adapters, subscription.getProducts());
		writer.name("subscriptionLabels");
		new ListAdapter(SubscriptionLabelAdapter.INSTANCE).toJson(writer, adapters, subscription.getSubscriptionLabels());
		writer.name("billing");
		new NullableAdapter(new ObjectAdapter(BillingAdapter.INSTANCE, false)).toJson(writer, adapters, subscription.getBilling());
		writer.name("subscriptionSource");
		new ObjectAdapter(GrantorRelationshipJsonAdapter.INSTANCE, false).toJson(writer, adapters, subscription.getSubscriptionSource());
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
		// The value must be a Subscription2, or the cast throws.
		this.writeSubscription(writer, adapters, (UserDetailsQuery.Subscription2) value);
	}

}
