package com.peltador.android.compliance.purr.network;

import com.peltador.android.subauth.core.purr.model.PreferenceUpdateResult;
import com.peltador.android.subauth.core.purr.model.PrivacyDirectives;
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreference;
import com.peltador.android.compliance.purr.model.UserPrivacyPreferenceName;
import com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Both methods use the compiled suspend shape: the continuation receives the result, and the
 * returned Object is either that result or a suspension marker. Java callers must pass a
 * continuation instead of expecting a direct return.
 */
public interface PurrApi {
    /**
     * Stores a privacy preference for a user
     * @param name the name of preference to store
     * @param value the value of preference to store
     * @throws PurrClientException when the server call fails
     */
    Object updatePreference(UserPrivacyPreferenceName name,
                            UserPrivacyPreferenceValue value,
                            List<UserPrivacyPreference> preferences,
                            Continuation<? super PreferenceUpdateResult> continuation) throws PurrClientException;

    /**
     * Fetches the privacy directives for the given preferences
     * @throws PurrClientException when the server call fails
     */
    Object fetchDirectives(List<UserPrivacyPreference> preferences, Continuation<? super PrivacyDirectives> continuation) throws PurrClientException;
}
