/*
 * Maps each PurrPrivacyLink constant to a case number for an int switch: indexing
 * purrPrivacyLinkOrdinals with a constant's ordinal() gives 1 to 5, or 0 for a constant not
 * assigned below.
 */
package com.peltador.android.compliance.purr;

import com.peltador.android.compliance.purr.di.PurrManagerDependencies;

public final class PurrPrivacyLinkSwitchMap
{
	/** A map of ordinals of type
	 {@link PurrManagerDependencies.Companion.PurrPrivacyLink } */
	public static final int[] purrPrivacyLinkOrdinals =
			new int[PurrManagerDependencies.Companion.PurrPrivacyLink.values().length];
	
	static {
		// Example: PRIVACY_POLICY reads 2 and DAA_APPS reads 5; the order written here, not the
		// enum's order, fixes the numbers.
		purrPrivacyLinkOrdinals[PurrManagerDependencies.Companion.PurrPrivacyLink
				                        .EMAIL.ordinal()] = 1;
		purrPrivacyLinkOrdinals[PurrManagerDependencies.Companion.PurrPrivacyLink
				                        .PRIVACY_POLICY.ordinal()] = 2;
		purrPrivacyLinkOrdinals[PurrManagerDependencies.Companion.PurrPrivacyLink
				                        .TRACKERS.ordinal()] = 3;
		purrPrivacyLinkOrdinals[PurrManagerDependencies.Companion.PurrPrivacyLink
				                        .DAA_WEB.ordinal()] = 4;
		purrPrivacyLinkOrdinals[PurrManagerDependencies.Companion.PurrPrivacyLink
				                        .DAA_APPS.ordinal()] = 5;
	}
}
