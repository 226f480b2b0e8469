/*
 * Declares the privacy-configuration API: a current snapshot, a Flow of configurations, and
 * suspend calls that fetch it or change a preference or tracking.
 */
package com.peltador.android.compliance.purr;

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration;
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName;
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PurrPrivacyManager {
	/**
	 * Each Object-returning method is a Kotlin suspend function seen from Java: it returns the
	 * result or a suspension marker and later resumes the Continuation.
	 */
	Object fetchPrivacyConfiguration(Continuation<? super PrivacyConfiguration> cont);
	
	PrivacyConfiguration getPrivacyConfiguration();
	
	Flow<PrivacyConfiguration> getPrivacyConfigurationFlow();
	
	Object setPreference(PurrPrivacyPreferenceName purrPrivacyPreferenceName,
			PurrPrivacyPreferenceValue purrPrivacyPreferenceValue,
			Continuation<? super PrivacyConfiguration> continuation);
	
	Object setTrackingEnabled(boolean bool,
			Continuation<? super PrivacyConfiguration> continuation);
}
