/*
 * Static provider method that builds the play-tab store. It forwards the experiment preference
 * item and the preferences store to PlayTabSingletonModule, then passes the result through
 * ProvisionChecks.requireProvided and casts it to PlayTabStore.
 */
package com.peltador.android.features.games.gameshub.playtab;

import com.peltador.android.features.games.gameshub.PlayTabPreferencesStore;

import unnamed.PlayTabExperimentPreferenceItem;
import unnamed.PlayTabStore;
import unnamed.ProviderFactory;
import unnamed.ProvisionChecks;

public abstract class PlayTabStoreProvider implements ProviderFactory {
    public static PlayTabStore providePlayTabStore(PlayTabExperimentPreferenceItem playTabExperimentPreferenceItem, PlayTabPreferencesStore playTabPreferencesStore) {
        return (PlayTabStore) ProvisionChecks.requireProvided(PlayTabSingletonModule.Companion.providePlayTabStore(playTabExperimentPreferenceItem, playTabPreferencesStore));
    }
}
