/*
 * Returns the source's payload cast to PurchaseLinkHandler, after NullChecks2.checkProvidesReturn
 * has been applied to it.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class SessionMapper implements Factory {
	public static PurchaseLinkHandler unwrapData(OverrideSource source) {
		return (PurchaseLinkHandler) NullChecks2.checkProvidesReturn(source.getPayload());
	}
}
