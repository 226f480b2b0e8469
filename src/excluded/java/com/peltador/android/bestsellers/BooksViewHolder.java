/*
 * Binds one Book to a card row in a RecyclerView list and publishes that book when the row is
 * tapped. The constructor injects the shared PublishSubject through the hosting activity's
 * component, tags the row view with the holder and caches its child views. bind fills the text and
 * image and sets the NEW tag and rank arrow from the book's week count and last-week rank. It then
 * installs a click listener that pushes the bound book into the subject. Because holders are
 * recycled, bind sets every view state it manages on each call.
 */
package com.peltador.android.bestsellers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.bestsellers.vo.Book;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public class BooksViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView authorView;
    public CardView cardView;
    public TextView rankView;
    public TextView summaryView;
    public ImageView imageView;
    /**
     * Shared subject: each subscriber receives the Book of every tapped row.
     */
    @Inject
    PublishSubject<Book> detailViewUpdater;
    private Context context;
    private ImageView newTagView;
    // Shows the last week rank and the change.
    private ImageView rankArrowView;

    public BooksViewHolder(final View v) {
        super(v);
        this.context = v.getContext();
        ((ActivityComponentHost) context).getActivityComponent()
                .inject(this);
        v.setTag(this);
        titleView = (TextView) v.findViewById(R.id.books_title);
        authorView = (TextView) v.findViewById(R.id.books_author);
        cardView = (CardView) v.findViewById(R.id.card_view);
        rankView = (TextView) v.findViewById(R.id.books_rank);
        summaryView = (TextView) v.findViewById(R.id.books_summary);
        imageView = (ImageView) v.findViewById(R.id.books_image);
        newTagView = ((ImageView) v.findViewById(R.id.new_tag));
        rankArrowView = ((ImageView) v.findViewById(R.id.rank_arrow));
    }

    public void bind(final Book book) {
        rankView.setText(Integer.toString(book.getCurrentRank()));
        titleView.setText(book.getTitle());
        authorView.setText(book.getAuthor());
        summaryView.setText(book.getSummary());
        // The image loads asynchronously, and the placeholder drawable is shown until the download
        // completes.
        Picasso.with(context).load(book.getImageURL()).placeholder(R.drawable.book_place_holder).into(imageView);
        // Background colour and title size are set on every bind, so a recycled card always starts
        // from the same look.
        cardView.setCardBackgroundColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        final int lastWeekRank = book.getRankLastWeek();
        final int currentRank = book.getCurrentRank();
        // A book on the list for at most one week counts as new, and a last-week rank of 0 is read
        // as not ranked last week.
        boolean newSinceLastWeek = book.getNumWeeks() <= 1;
        boolean noRankLastWeek = book.getRankLastWeek() == 0;

        setNewTagVisibility(newSinceLastWeek, noRankLastWeek);
        updateRankArrow(newSinceLastWeek, noRankLastWeek, currentRank, lastWeekRank);

        // Visibility is forced back on for each bind so recycled rows always show their content
        // views.
        titleView.setVisibility(View.VISIBLE);
        authorView.setVisibility(View.VISIBLE);
        rankView.setVisibility(View.VISIBLE);
        summaryView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // The listener captures this bind's book, so a recycled holder reports whichever book it
        // was bound to most recently.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
                detailViewUpdater.onNext(book);
            }
        });

    }

    /**
     * The tag shows only when both flags hold: numWeeks 1 with last-week rank 0 shows it, numWeeks
     * 2 with rank 0 hides it.
     */
    private void setNewTagVisibility(boolean newSinceLastWeek, boolean noRankLastWeek) {
        // only display the NEW tag once, the following week it is no longer displayed.
        if (newSinceLastWeek && noRankLastWeek) {
            newTagView.setVisibility(View.VISIBLE);
        } else {
            newTagView.setVisibility(View.GONE);
        }
    }

    private void updateRankArrow(boolean newSinceLastWeek, boolean noRankLastWeek, int currentRank, int lastWeekRank) {
        // A lower rank number is better, so moving from 5 to 3 gives rankImproved true; 4 to 7
        // gives false.
        final boolean rankImproved = currentRank < lastWeekRank;
        final boolean sameRankLastWeek = currentRank == lastWeekRank;
        applyArrowState(rankImproved, sameRankLastWeek, newSinceLastWeek, noRankLastWeek);

    }

    /**
     * The arrow is hidden for new books, books unranked last week and unchanged ranks. Otherwise
     * it is green at 90 degrees for an improvement and red at 270 for a drop. For example, with
     * numWeeks 4, rank 3 after 5 gives green at 90 and rank 7 after 4 gives red at 270.
     */
    private void applyArrowState(boolean rankImproved, boolean sameRankLastWeek, boolean newSinceLastWeek, boolean noRankLastWeek) {
        if (newSinceLastWeek ||
                noRankLastWeek || sameRankLastWeek) {
            // hide unless there are changes
            hideArrow();
        } else {
            // if there are changes
            if (!noRankLastWeek) {
                showArrow();
                final Resources resources = rankArrowView.getContext().getResources();
                int color;
                int rotation;
                // show the arrow and set the color/rotation based on the change
                if (rankImproved) {
                    color = resources.getColor(R.color.arrow_green);
                    rotation = 90;
                } else {
                    color = resources.getColor(R.color.arrow_red);
                    rotation = 270;
                }
                setArrowColor(color);
                setArrowRotation(rotation);
            }
        }
    }

    private void setArrowColor(int color) {
        // mutate gives this view its own drawable state, so tinting one row does not change other
        // drawables loaded from the same resource.
        Drawable drawable = rankArrowView.getDrawable().mutate();
        rankArrowView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        rankArrowView.setImageDrawable(drawable);
    }

    private void setArrowRotation(int rotation) {
        rankArrowView.setRotation(rotation);
    }

    private void hideArrow() {
        rankArrowView.setVisibility(View.GONE);
    }

    private void showArrow() {
        rankArrowView.setVisibility(View.VISIBLE);
    }
}
