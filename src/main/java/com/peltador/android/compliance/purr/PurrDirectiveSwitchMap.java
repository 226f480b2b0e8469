/*
 * Lookup tables that turn enum constants into small case numbers for int-based switches: index a
 * table with a constant's ordinal() and read its branch number, counted from 1. Each table is
 * sized from its enum's values(), so it has a slot for every constant; a constant not assigned in
 * its static block reads as 0, which no assignment here uses. The static blocks run once, in
 * textual order, when the class is first used, and every caller shares the same arrays.
 */
package com.peltador.android.compliance.purr;

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker;
import com.peltador.android.compliance.purr.directive.AdConfiguration;
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2;
import com.peltador.android.compliance.purr.directive.EmailMarketingOptInDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue;

public final class PurrDirectiveSwitchMap
{
	public static final int[] toggleableDirectiveValueMap;
	
	static
	{
		// Example: indexing with ToggleableDirectiveValue.SHOW.ordinal() reads 2, selecting the
		// second case.
		toggleableDirectiveValueMap = new int[ToggleableDirectiveValue
				                                      .values().length];
		toggleableDirectiveValueMap[ToggleableDirectiveValue.HIDE.ordinal()] = 1;
		toggleableDirectiveValueMap[ToggleableDirectiveValue.SHOW.ordinal()] = 2;
	}
	
	public static final int[] acceptableTrackerOrdinals;
	
	static
	{
		// CONTROLLERS, PROCESSORS and ESSENTIALS map to 1, 2 and 3; any other AcceptableTracker
		// constant stays 0.
		acceptableTrackerOrdinals = new int[AcceptableTracker
				                                    .values().length];
		acceptableTrackerOrdinals[AcceptableTracker.CONTROLLERS.ordinal()] = 1;
		acceptableTrackerOrdinals[AcceptableTracker.PROCESSORS.ordinal()] = 2;
		acceptableTrackerOrdinals[AcceptableTracker.ESSENTIALS.ordinal()] = 3;
	}
	
	public static final int[] adConfigurationOrdinals;
	
	static
	{
		// Five AdConfiguration constants map to 1 through 5 in the order written here.
		adConfigurationOrdinals = new int[AdConfiguration.values().length];
		adConfigurationOrdinals[AdConfiguration.FULL.ordinal()] = 1;
		adConfigurationOrdinals[AdConfiguration.RDP.ordinal()] = 2;
		adConfigurationOrdinals[AdConfiguration.NPA.ordinal()] = 3;
		adConfigurationOrdinals[AdConfiguration.ADLUCE.ordinal()] = 4;
		adConfigurationOrdinals[AdConfiguration.ADLUCE_SOCRATES.ordinal()] = 5;
	}
	
	public static final int[] dataProcessingPreferenceOrdinals;
	
	static
	{
		// HIDE, ALLOW_OPT_OUT, ALLOW_OPT_IN and ALLOW_OPT_IN_OR_OUT map to 1 through 4.
		dataProcessingPreferenceOrdinals = new int[
				DataProcessingPreferenceDirectiveValue.values().length];
		dataProcessingPreferenceOrdinals[
				DataProcessingPreferenceDirectiveValue.HIDE
						.ordinal()] = 1;
		dataProcessingPreferenceOrdinals[
				DataProcessingPreferenceDirectiveValue
						.ALLOW_OPT_OUT.ordinal()] = 2;
		dataProcessingPreferenceOrdinals[
				DataProcessingPreferenceDirectiveValue
						.ALLOW_OPT_IN.ordinal()] = 3;
		dataProcessingPreferenceOrdinals[
				DataProcessingPreferenceDirectiveValue
						.ALLOW_OPT_IN_OR_OUT.ordinal()] = 4;
	}
	
	public static final int[] dataSaleOptOutOrdinals;
	
	static
	{
		// HIDE, SHOW and SHOW_OPTED_OUT map to 1, 2 and 3.
		dataSaleOptOutOrdinals = new int[DataSaleOptOutDirectiveValueV2.values()
		                                                               .length];
		dataSaleOptOutOrdinals[DataSaleOptOutDirectiveValueV2.HIDE
				                       .ordinal()] = 1;
		dataSaleOptOutOrdinals[DataSaleOptOutDirectiveValueV2.SHOW
				                       .ordinal()] = 2;
		dataSaleOptOutOrdinals[DataSaleOptOutDirectiveValueV2
				                       .SHOW_OPTED_OUT.ordinal()] = 3;
	}
	
	public static final int[] toggleableDirectiveValueCopyMap;
	
	static
	{
		// Holds the same numbers as toggleableDirectiveValueMap, HIDE to 1 and SHOW to 2, in a
		// separate array.
		toggleableDirectiveValueCopyMap = new int[ToggleableDirectiveValue
				                                          .values().length];
		toggleableDirectiveValueCopyMap[ToggleableDirectiveValue.HIDE
				                                .ordinal()] = 1;
		toggleableDirectiveValueCopyMap[ToggleableDirectiveValue.SHOW
				                                .ordinal()] = 2;
	}
	
	public static final int[] emailMarketingOptInOrdinals;
	
	static
	{
		// CHECKED reads 1 and UNCHECKED reads 2.
		emailMarketingOptInOrdinals = new int[EmailMarketingOptInDirectiveValue
				                                      .values().length];
		emailMarketingOptInOrdinals[EmailMarketingOptInDirectiveValue.CHECKED
				                            .ordinal()] = 1;
		emailMarketingOptInOrdinals[EmailMarketingOptInDirectiveValue.UNCHECKED
				                            .ordinal()] = 2;
	}
}
