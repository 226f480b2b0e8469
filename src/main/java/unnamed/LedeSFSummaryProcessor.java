package unnamed;

import android.text.TextUtils;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.PackageAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.sectionfront.adapter.model.SectionSummary;

import javax.inject.Inject;

/**
 * Fills the summary of a front's lede. Under a lede package with a banner, the display title goes
 * to the title and the sub-headline takes the summary's place; otherwise the lede is filled like
 * any other item.
 */
public class LedeSFSummaryProcessor extends SFSummaryProcessor {
    @Inject
    public LedeSFSummaryProcessor() {
    }

    @Override
    public void process(SectionSummary.Builder builder, Asset asset, SectionFront sectionFront) {
        PackageAsset ledePackage = sectionFront.getLedePackage();
        String displayTitle = asset.getDisplayTitle();
        if (ledePackage == null || !ledePackage.hasBanner() || TextUtils.isEmpty(displayTitle)) {
            super.process(builder, asset, sectionFront);
            return;
        }
        String subHeadline = asset instanceof ArticleAsset ? ((ArticleAsset) asset).getArticleSubHeadline() : asset.getSubHeadline();
        builder.title(displayTitle).summary(subHeadline).summaryVisible(!TextUtils.isEmpty(subHeadline));
    }
}
