/*
 * Fills a headline view and a second text view from an asset. If the section front's lede package
 * has a banner and the title is non-empty, the title is shown in the first view and a subheadline
 * goes in the second. Otherwise the first view is hidden and the title goes in the second. The
 * second view is shown only when it ends up with text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;

public abstract class LedeTextBinder {
    public static void bindLedeText(TextView textView, TextView textView2, Asset asset, SectionFront sectionFront) {
        if (asset == null) {
            // A null asset leaves both views untouched, and sectionFront must be non-null once
            // this check passes.
            return;
        }
        int i = View.GONE;
        String displayTitle = asset.getDisplayTitle();
        if (sectionFront.getLedePackage() == null || !sectionFront.getLedePackage().hasBanner() || TextUtils.isEmpty(displayTitle)) {
            textView.setVisibility(View.GONE);
            textView2.setText(displayTitle);
        } else {
            if (asset instanceof ArticleAsset) {
                // Article assets supply their article-specific subheadline in place of the generic
                // one.
                textView2.setText(((ArticleAsset) asset).getArticleSubHeadline());
            } else {
                textView2.setText(asset.getSubHeadline());
            }
            textView.setText(asset.getDisplayTitle());
            textView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(textView2.getText())) {
            i = View.VISIBLE;
        }
        textView2.setVisibility(i);
    }
}
