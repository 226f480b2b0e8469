/*
 * Fills a headline view and a secondary headline view from an asset. When the section's lede
 * package has a banner and the title is not empty, the formatted title goes to the headline and a
 * formatted subheadline goes to the secondary view. Otherwise the headline is hidden and the
 * unformatted title goes to the secondary view. The secondary view is then hidden whenever its
 * text is empty.
 */
package com.peltador.android.adapter.sectionfront;

import android.text.TextUtils;
import android.view.View;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.utils.TextFormatter;
import com.peltador.android.widget.CustomFontTextView;

public class PackageDecorator {

    public static void decorateHeadlineAndBanner(CustomFontTextView headlineTextView,
                                                 CustomFontTextView secondaryHeadlineTextView, Asset asset,
                                                 Section section) {
        // A null asset leaves both views untouched; section must not be null, since its lede
        // package is read next.
        if (asset == null) {
            return;
        }
        String headline = asset.getTitle();
        if(section.getLedePackage() != null
                && section.getLedePackage().hasBanner()
                && !TextUtils.isEmpty(headline)) {
            if (asset instanceof ArticleAsset) {
                // Article assets supply their article subheadline; any other asset uses
                // getSubHeadline.
                secondaryHeadlineTextView.setText(TextFormatter.format(((ArticleAsset) asset).getArticleSubHeadline()));
            } else {
                secondaryHeadlineTextView.setText(TextFormatter.format(asset.getSubHeadline()));
            }
            headlineTextView.setText(TextFormatter.format(asset.getTitle()));
            headlineTextView.setVisibility(View.VISIBLE);
        } else {
            headlineTextView.setVisibility(View.GONE);
            secondaryHeadlineTextView.setText(headline);
        }
        secondaryHeadlineTextView.setVisibility(TextUtils.isEmpty(secondaryHeadlineTextView.getText()) ?  View.GONE : View.VISIBLE);
    }
}
