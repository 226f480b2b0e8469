/*
 * Fills a section-front summary model from an asset: it hides the summary when the asset's summary
 * is blank, and otherwise builds styled span lists and text and sets the title through
 * SectionSummaryLayout. bindAsset drives the flow: isSummaryBlank gates it, buildSummaryList feeds
 * buildSpannedList, and getSummaryText feeds buildSummaryText, which styles through
 * getSummaryStyle and applySummaryStyle. The feature flag chooses between bindImageTitle and
 * bindPlainText. The public non-final hooks let subclasses change each of these steps.
 */
package unnamed;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.google.common.collect.ImmutableList;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.sectionfront.adapter.model.SectionFrontModel;

import java.util.List;

public class SectionFrontSummaryBinder {
    public final Application application;
    public final FeatureFlags featureFlags;
    public final SectionSummaryLayout textBinder;

    public SectionFrontSummaryBinder(Application application, SectionSummaryLayout textBinder, FeatureFlags featureFlags) {
        this.application = application;
        this.textBinder = textBinder;
        this.featureFlags = featureFlags;
    }

    public final void bindPlainText(SectionFrontModel.SummaryModel model, SpannableStringBuilder summary) {
        model.setTitle(this.textBinder.buildSingleSize(summary));
    }

    public final void bindImageTitle(SectionFrontModel.SummaryModel model, SectionFront sectionFront, Asset asset, SpannableStringBuilder text) {
        // With no image asset the title is built single-size, even when the feature flag is on.
        if (AssetUtils2.getImageAsset(asset, sectionFront) == null) {
            model.setTitle(this.textBinder.buildSingleSize(text));
        } else {
            // An image asset leads to a section-aware title that also carries the display title
            // from getDisplayTitleText.
            model.setTitle(this.textBinder.buildForSection(sectionFront, text, getDisplayTitleText(asset, sectionFront)));
        }
    }

    public void bindAsset(SectionFrontModel.SummaryModel model, SectionFront sectionFront, Asset asset) {
        // Returns before touching the items or the title, so those keep whatever the model already
        // held.
        if (isSummaryBlank(asset, sectionFront)) {
            model.setSummaryVisible(false);
            return;
        }
        model.setSummaryVisible(true);
        // Each list entry becomes its own styled builder; by default the list has one entry, the
        // summary.
        model.setSummaryItems(buildSpannedList(asset, sectionFront, buildSummaryList(asset, sectionFront)));
        SpannableStringBuilder summaryText = buildSummaryText(asset, sectionFront, getSummaryText(asset, sectionFront));
        if (this.featureFlags.isEnabled()) {
            bindImageTitle(model, sectionFront, asset, summaryText);
        } else {
            bindPlainText(model, summaryText);
        }
    }

    public void applySummaryStyle(Asset asset, SectionFront sectionFront, SpannableStringBuilder summary, int style, int begin, int end) {
        // Styles the characters from begin to end with the given style and the regular imperial
        // font resource.
        SpanUtils.applyTextStyle(this.application, summary, style, FontResources.font_imperial_regular, begin, end);
    }

    public List<? extends CharSequence> buildSummaryList(Asset asset, SectionFront sectionFront) {
        // ImmutableList.of rejects null elements, so a null summary becomes an empty string
        // instead.
        return ImmutableList.of(asset.getSummary() == null ? "" : asset.getSummary());
    }

    public SpannableStringBuilder buildSummaryText(Asset asset, SectionFront sectionFront, CharSequence summary) {
        SpannableStringBuilder text = new SpannableStringBuilder(summary);
        // The style covers the whole text, from 0 to its length; an empty summary gives a
        // zero-length range.
        applySummaryStyle(asset, sectionFront, text, getSummaryStyle(asset, sectionFront), 0, text.length());
        return text;
    }

    public ImmutableList<SpannableStringBuilder> buildSpannedList(Asset asset, SectionFront sectionFront, List<? extends CharSequence> list) {
        ImmutableList.Builder<SpannableStringBuilder> listBuilder = ImmutableList.builder();
        // Order is preserved, with one output for each input entry.
        for (CharSequence summary : list) {
            listBuilder.add(buildSummaryText(asset, sectionFront, summary));
        }
        return listBuilder.build();
    }

    public CharSequence getDisplayTitleText(Asset asset, SectionFront sectionFront) {
        return asset.getDisplayTitle();
    }

    public int getSummaryStyle(Asset asset, SectionFront sectionFront) {
        return StyleResourceIds.TextView_SFSummary;
    }

    public CharSequence getSummaryText(Asset asset, SectionFront sectionFront) {
        // Keeps null away from the SpannableStringBuilder constructor in buildSummaryText.
        if (asset.getSummary() == null) {
            return "";
        }
        return asset.getSummary();
    }

    public boolean isSummaryBlank(Asset asset, SectionFront sectionFront) {
        return StringChecks.isBlank(asset.getSummary());
    }
}
