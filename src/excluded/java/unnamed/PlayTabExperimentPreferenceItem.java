/*
 * A dev-settings choice list built with the label "Play Tab Experiments" and the key
 * "PLAY_TAB_EXPERIMENTS". It offers every PlayTabExperimentOption value as a choice and keeps the
 * Application it was given.
 */
package unnamed;

import android.app.Application;

import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.features.games.gameshub.PlayTabExperimentOption;

public final class PlayTabExperimentPreferenceItem extends DevSettingChoiceListPreferenceItem {
    public final Application application;

    public PlayTabExperimentPreferenceItem(Application application) {
        // 504 is the bit mask of the parameters left at their defaults
        super("Play Tab Experiments", "PLAY_TAB_EXPERIMENTS", ArrayUtils3.toList(PlayTabExperimentOption.values()), null, null, null, null, false, false, 504, null);
        this.application = application;
    }
}
