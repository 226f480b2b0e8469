/*
 * Immutable record of one subscription: an optional active-entitlement flag and start instant, a
 * required name and product list, and an optional status. The constructor rejects a null name or
 * product list, so hashCode can hash those two without null checks, while the other three fields
 * count as 0 when null. Equality compares every field, comparing the status by reference.
 */
package com.peltador.android.features.home.data;

import java.util.List;

import org.threeten.bp.Instant;

import type.UserSubscriptionStatus;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Subscription {
  private final Boolean hasActiveEntitlements;

  private final Instant startDate;

  private final String subscriptionName;

  /**
   * Raw List with no element type; its elements are compared and hashed through the list's own
   * equals and hashCode.
   */
  private final List subscriptionProducts;

  private final UserSubscriptionStatus status;

  public Subscription(Boolean bool, Instant instant, String str, List list, UserSubscriptionStatus userSubscriptionStatus) {
    // These checks throw for a null argument before any field is set; the other three arguments
    // may be null.
    Intrinsics.checkParameterIsNotNull(str, "subscriptionName");
    Intrinsics.checkParameterIsNotNull(list, "subscriptionProducts");
    this.hasActiveEntitlements = bool;
    this.startDate = instant;
    this.subscriptionName = str;
    this.subscriptionProducts = list;
    this.status = userSubscriptionStatus;
  }

  public final Instant getStartDate() {
    return this.startDate;
  }

  public final UserSubscriptionStatus getStatus() {
    return this.status;
  }

  public final List getSubscriptionProducts() {
    return subscriptionProducts;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Subscription)) {
      return false;
    }
    Subscription subscription = (Subscription) obj;
    if (!Intrinsics.areEqual(this.hasActiveEntitlements, subscription.hasActiveEntitlements)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startDate, subscription.startDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subscriptionName, subscription.subscriptionName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subscriptionProducts, subscription.subscriptionProducts)) {
      return false;
    }
    return this.status == subscription.status;
  }

  public int hashCode() {
    Boolean bool = this.hasActiveEntitlements;
    int i = 0;
    int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
    Instant instant = this.startDate;
    // Folds the fields in declaration order as h = 31*h + fieldHash; e.g. with the three nullable
    // fields null the result is 31*(31*nameHash + productsHash).
    int hashCode2 = (((((hashCode + (instant == null ? 0 : instant.hashCode())) * 31) + this.subscriptionName.hashCode()) * 31) + this.subscriptionProducts.hashCode()) * 31;
    UserSubscriptionStatus userSubscriptionStatus = this.status;
    if (userSubscriptionStatus != null) {
      i = userSubscriptionStatus.hashCode();
    }
    return hashCode2 + i;
  }

  public String toString() {
    Boolean bool = this.hasActiveEntitlements;
    Instant instant = this.startDate;
    String str = this.subscriptionName;
    List list = this.subscriptionProducts;
    UserSubscriptionStatus userSubscriptionStatus = this.status;
    return "Subscription(hasActiveEntitlements=" + bool + ", startDate=" + instant + ", subscriptionName=" + str + ", subscriptionProducts=" + list + ", status=" + userSubscriptionStatus + ")";
  }
}
