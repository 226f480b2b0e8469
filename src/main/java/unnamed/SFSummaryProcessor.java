package unnamed;

import android.text.TextUtils;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.sectionfront.adapter.model.SectionSummary;

import javax.inject.Inject;

/**
 * Fills the summary of an ordinary section-front item from its asset: the display title, and the
 * summary unless the asset hides it or has none.
 */
public class SFSummaryProcessor {
    @Inject
    public SFSummaryProcessor() {
    }

    public void process(SectionSummary.Builder builder, Asset asset, SectionFront sectionFront) {
        String summary = asset.getSummary();
        boolean visible = !asset.isSummaryHidden() && summary != null && TextUtils.getTrimmedLength(summary) > 0;
        builder.title(asset.getDisplayTitle()).summary(visible ? summary : null).summaryVisible(visible);
    }
}
