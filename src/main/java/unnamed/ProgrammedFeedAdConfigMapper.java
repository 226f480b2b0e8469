/*
 * Copies a query ad config's unit path and content type, in that order, into a new
 * ProgrammedFeedAdConfig.
 */
package unnamed;

import com.peltador.android.programmedfeed.common.ProgrammedFeedAdConfig;

public abstract class ProgrammedFeedAdConfigMapper {
    public static final ProgrammedFeedAdConfig toAdConfig(FeedQuery.AdConfig adConfig) {
        return new ProgrammedFeedAdConfig(adConfig.getUnitPath(), adConfig.getContentType());
    }
}
