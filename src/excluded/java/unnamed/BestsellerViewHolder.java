/*
 * Binds a Book to a RecyclerView row. The constructor looks up the child views by id and tags the
 * row with this holder. bind fills rank, title, author, summary and cover image, then derives a
 * "new" tag and a rank arrow from the current and last-week ranks. Clicks emit the bound book on a
 * PublishSubject shared with the owner, and the accessibility content description is rebuilt on
 * each bind. bind may run many times on a recycled holder, so the tag and arrow are set on every
 * path rather than only on some branches.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.bestsellers.vo.Book;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

public class BestsellerViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    /**
     * Supplied by the owner and shared across rows; it receives the Book of each clicked row.
     */
    public final PublishSubject<Book> clickSubject;
    public TextView titleView;
    public TextView authorView;
    public CardView cardView;
    public TextView rankView;
    public TextView summaryView;
    public ImageView imageView;
    public final ImageView newTagView;
    public final ImageView rankArrowView;

    public BestsellerViewHolder(final View itemView,
            final PublishSubject<Book> clickSubject) {
        super(itemView);
        this.context = itemView.getContext();
        this.clickSubject = clickSubject;

        // Tagging the root with this holder lets code that has only the View get the holder back
        // through getTag.
        itemView.setTag(this);

        titleView = (TextView) itemView.findViewById(BestsellerIds.books_title);
        authorView = (TextView) itemView.findViewById(BestsellerIds.books_author);
        cardView = (CardView) itemView.findViewById(BestsellerIds.card_view);
        rankView = (TextView) itemView.findViewById(BestsellerIds.books_rank);
        summaryView = (TextView) itemView.findViewById(BestsellerIds.books_summary);
        imageView = (ImageView) itemView.findViewById(BestsellerIds.books_image);
        newTagView = (ImageView) itemView.findViewById(BestsellerIds.new_tag);
        rankArrowView = (ImageView) itemView.findViewById(BestsellerIds.rank_arrow);

        ItemViewDecorator.decorate(itemView);
    }

    /**
     * Rotation is in degrees; applyArrowState passes 90 for a rise and 270 for a fall.
     */
    public final void setArrowRotation(final int arrowRotation) {
        rankArrowView.setRotation(arrowRotation);
    }

    /**
     * The clicked view is ignored; only the book is emitted.
     */
    public final void onItemClick(final Book book, final View v) {
        clickSubject.onNext(book);
    }

    public void bind(final Book book) {
        //set bestseller rank
        rankView.setText(
                String.format(Locale.getDefault(), "%d",
                        book.currentRank()));

        //set title
        titleView.setText(book.title());
        //set author
        authorView.setText(book.author());
        //set summary
        String s = book.summary();
        // A null summary is shown as empty text.
        summaryView.setText(s == null ? "" : s);

        //set  image
        if (book.imageURL() == null) {
            // Without an image URL the placeholder is loaded directly; with a URL the same
            // placeholder shows while the URL loads.
            ImageLoader.get()
                    .loadResource(BestsellerDrawables.book_place_holder)
                    .into(imageView);
        } else {

            ImageLoader.get().loadUrl(book.imageURL())
                    .placeholder(BestsellerDrawables.book_place_holder)
                    .into(imageView);
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int numRankLastWeek = book.rankLastWeek();
        int numCurrentRank = book.currentRank();
        // A numWeeks of 0 or 1 counts as a new entry.
        boolean isNewEntry = book.numWeeks() <= 1;
        // A last-week rank of 0 is read as "not ranked last week".
        boolean wasNotRankedLastWeek = (book.rankLastWeek() == 0);
        setNewTagVisibility(isNewEntry, wasNotRankedLastWeek);
        updateArrow(isNewEntry, wasNotRankedLastWeek, numCurrentRank, numRankLastWeek);

        titleView.setVisibility(View.VISIBLE);
        authorView.setVisibility(View.VISIBLE);
        rankView.setVisibility(View.VISIBLE);
        summaryView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // The listener is replaced on each bind and captures this book, so a recycled row emits
        // the book it currently shows.
        itemView.setOnClickListener(v -> onItemClick(book, v));
        updateContentDescription(book.currentRank(),
                book.title(),
                book.author(),
                book.summary());

    }

    /**
     * Builds the text from rank, title and author joined by ", ", adding the summary only when it
     * is non-null and non-empty. For example, rank 3 with no summary gives three formatted pieces
     * and two delimiters. The result is trimmed and set on the whole row.
     */
    public final void updateContentDescription(final int currentRank,
            final String title,
            final String author,
            final String summary) {
        StringBuilder stringBuilder = new StringBuilder();
        String delimiter = ", ";
        stringBuilder.append(context.getString(BestsellerStrings.talkBackBookRank, currentRank));
        stringBuilder.append(delimiter);
        stringBuilder.append(context.getString(BestsellerStrings.talkBackBookTitle, title));
        stringBuilder.append(delimiter);
        stringBuilder.append(context.getString(BestsellerStrings.talkBackBookAuthor, author));
        if (summary != null && !summary.isEmpty()) {
            stringBuilder.append(delimiter);
            stringBuilder.append(context.getString(BestsellerStrings.talkBackBookSummary, summary));
        }

        String completeContentDescription = stringBuilder.toString().trim();
        itemView.setContentDescription(completeContentDescription);
    }

    public final void setArrowColor(final int color) {
        // mutate() gives this view a drawable state of its own before the drawable is set back on
        // the view.
        Drawable bookmarkIcon = rankArrowView.getDrawable().mutate();
        rankArrowView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        rankArrowView.setImageDrawable(bookmarkIcon);
    }

    public final void hideArrow() {
        rankArrowView.setVisibility(View.GONE);
    }

    public final void showArrow() {
        rankArrowView.setVisibility(View.VISIBLE);
    }

    public final void setNewTagVisibility(final boolean isNewEntry,
            final boolean wasNotRankedLastWeek) {
        // The tag shows only when both hold. For example, numWeeks 1 with rankLastWeek 5 keeps it
        // hidden, while numWeeks 1 with rankLastWeek 0 shows it.
        if ((isNewEntry) && (wasNotRankedLastWeek)) {
            newTagView.setVisibility(View.VISIBLE);

        } else {
            newTagView.setVisibility(View.GONE);
        }
    }

    public final void updateArrow(final boolean isNewEntry,
            final boolean wasNotRankedLastWeek,
            final int numCurrentRank,
            final int numRankLastWeek) {
        // A lower rank number is a better place, so current < last week means going up. For
        // example, 2 after 5 is up and 5 after 2 is down; equal ranks count as steady.
        applyArrowState(
                numCurrentRank < numRankLastWeek,
                numCurrentRank == numRankLastWeek,
                isNewEntry,
                wasNotRankedLastWeek
        );
    }

    public final void applyArrowState(final boolean isGoingUp,
            final boolean isSteady,
            final boolean isNewEntry,
            final boolean wasNotRankedLastWeek) {
        // New entries, books not ranked last week and books with an unchanged rank get no arrow;
        // every other book gets a coloured, rotated arrow.
        if (isNewEntry || wasNotRankedLastWeek || isSteady) {
            hideArrow();
        } else {
            if (!wasNotRankedLastWeek) {
                showArrow();
                int arrowColor;
                int arrowRotation;
                Context context = rankArrowView.getContext();
                Resources res = context.getResources();
                // A rise is shown green and rotated 90; a fall is red and rotated 270.
                if (isGoingUp) {
                    arrowColor = res.getColor(BestsellerColors.arrow_green);
                    arrowRotation = 90;
                } else {
                    arrowColor = res.getColor(BestsellerColors.arrow_red);
                    arrowRotation = 270;
                }
                setArrowColor(arrowColor);
                setArrowRotation(arrowRotation);
            }
        }
    }
}
