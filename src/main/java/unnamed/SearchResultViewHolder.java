/*
 * Binds the API's SearchResult to an inflated row layout inside a RecyclerView. The constructor
 * looks up each view once, and bind fills them for each position. When viewed is true, bind dims
 * the kicker, headline and summary, and it loads the thumbnail through Picasso. unbind cancels
 * that load and clears the image and the click listener. Because holders are reused, every branch
 * sets visibility both ways.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.api.search.SearchResult;
import com.squareup.picasso.Picasso;

/**
 * One search result row: kicker, headline, summary, date and byline, and the thumbnail. A result
 * the user has already opened shows its texts dimmed.
 */
public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * The alpha applied to the texts of a viewed result; unviewed rows use 1f.
     */
    private static final float VIEWED_ALPHA = 0.6f;

    private final TextView headlineView;
    private final TextView kickerView;
    private final TextView bylineView;
    private final TextView summaryView;
    private final ImageView thumbnailView;

    public SearchResultViewHolder(View itemView) {
        super(itemView);
        // setOptionalText tolerates a null view, so a layout without the kicker, byline or summary
        // id still binds. The headline and thumbnail views are used directly and must exist.
        headlineView = itemView.findViewById(R.id.row_search_headline);
        kickerView = itemView.findViewById(R.id.row_search_kicker);
        bylineView = itemView.findViewById(R.id.row_search_byline_pubdate);
        summaryView = itemView.findViewById(R.id.row_search_summary);
        thumbnailView = itemView.findViewById(R.id.row_search_thumbnail);
    }

    public void bind(SearchResult result, boolean viewed) {
        // One alpha value is shared by the three dimmed texts.
        float alpha = viewed ? VIEWED_ALPHA : 1f;
        setOptionalText(kickerView, result.getKicker(), alpha);
        headlineView.setText(result.getHeadline());
        headlineView.setAlpha(alpha);
        setOptionalText(summaryView, result.getLeadParagraph(), alpha);
        // The date/byline line stays at full opacity whether or not the result was viewed.
        setOptionalText(bylineView, bylineOf(result), 1f);
        // TextUtils.isEmpty treats null and "" alike, so both cases hide the thumbnail.
        if (!TextUtils.isEmpty(result.getThumbnailUrl())) {
            thumbnailView.setVisibility(View.VISIBLE);
            Picasso.get().load(result.getThumbnailUrl()).into(thumbnailView);
        } else {
            // GONE also undoes a VISIBLE left by the result this holder showed before.
            thumbnailView.setVisibility(View.GONE);
        }
    }

    public void unbind() {
        // Cancelling stops a slow earlier load from landing in the view after it shows another
        // result.
        Picasso.get().cancelRequest(thumbnailView);
        thumbnailView.setImageDrawable(null);
        itemView.setOnClickListener(null);
    }

    /** "date - byline", or whichever of the two there is; a byline of "null" counts as none. */
    private String bylineOf(SearchResult result) {
        // A null timestamp yields a null date rather than a formatted string.
        String date = result.getFirstPublishedTimestamp() == null ? null
                : DateFormat.getMediumDateFormat(itemView.getContext()).format(result.getFirstPublishedTimestamp());
        String byline = result.getByline();
        if (TextUtils.isEmpty(byline) || "null".equalsIgnoreCase(byline)) {
            return date;
        }
        // A date and "By A" give "<date> - By A"; with no date, only the byline. If bylineOf
        // returns null, setOptionalText hides the view.
        return date == null ? byline : date + " - " + byline;
    }

    private static void setOptionalText(TextView view, String text, float alpha) {
        if (view == null) {
            return;
        }
        // Empty text hides the view, and non-empty text re-shows it, because a reused view may
        // carry the other state.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
            view.setAlpha(alpha);
        }
    }
}
