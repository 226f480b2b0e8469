/*
 * Declares an abstract class with no members, extending the billing library class h.
 */
package unnamed;

public abstract class BillingBase extends com.google.android.gms.internal.play_billing.h {}
