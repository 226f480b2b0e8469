/*
 * Returns true only when the captured section has more than two cards; GamesSectionContent then
 * adds ListIndicator. Three cards give true, two give false.
 */
package unnamed;

import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection;

import kotlin.jvm.functions.Function0;

public final class PortraitCanScroll implements Function0 {
    public final PlayTabSection section;

    public PortraitCanScroll(PlayTabSection section) {
        this.section = section;
    }

    @Override
    public final Boolean invoke() {
        return section.getCards().size() > 2;
    }
}
