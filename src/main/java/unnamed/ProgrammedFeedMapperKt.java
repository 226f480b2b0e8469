/*
 * Maps a feed query result to ProgrammedFeedData, returning null when ComponentModelMapper
 * produces no component model.
 */
package unnamed;

import com.peltador.android.programmedfeed.common.ProgrammedFeedAdConfig;
import com.peltador.android.programmedfeed.data.ProgrammedFeedData;
import com.peltador.android.programmedfeed.domain.model.ComponentModel;

public abstract class ProgrammedFeedMapperKt {
    public static final ProgrammedFeedData toProgrammedFeedData(FeedQuery.Feed feed) {
        ComponentModel componentModel = ComponentModelMapper.INSTANCE.toComponentModel(feed);
        if (componentModel == null) {
            return null;
        }
        ProgrammedFeedAdConfig adConfig = null;
        FeedQuery.AdConfig feedAdConfig = feed.getAdConfig();
        // The ad config is optional: when the feed has none, the data is built with a null config.
        if (feedAdConfig != null) {
            adConfig = ProgrammedFeedAdConfigMapper.toAdConfig(feedAdConfig);
        }
        return new ProgrammedFeedData(componentModel, adConfig);
    }
}
