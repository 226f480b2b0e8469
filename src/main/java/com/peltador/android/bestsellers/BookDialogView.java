package com.peltador.android.bestsellers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.bestsellers.vo.Book;

import unnamed.BookDialogHelper;
import unnamed.BookImageLoader;
import unnamed.InjectableCardView;

/**
 * The expanded card of one best-seller book (row_books_result_expand): its rank, title, author,
 * weeks on the list, summary and cover, and the links to its first chapter and reviews.
 */
public class BookDialogView extends InjectableCardView {
    public BookDialogHelper dialogHelper;
    public BookImageLoader bookImageLoader;

    public BookDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.cardview.R.attr.cardViewStyle);
    }

    public BookDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(Book book) {
        setText(R.id.books_title_expanded, book.getTitle());
        setText(R.id.books_author_expanded, book.getAuthor());
        setText(R.id.books_rank_expanded, String.valueOf(book.getCurrentRank()));
        setText(R.id.books_num_of_weeks_expanded, String.valueOf(book.getNumWeeks()));
        setText(R.id.rank_last_week_expanded, String.valueOf(book.getRankLastWeek()));
        setText(R.id.books_summary_expanded, book.getSummary());
        bookImageLoader.load(book.getImageURL(), (ImageView) findViewById(R.id.books_image_expanded));

        // A lower rank number is better; a book with no rank last week shows neither arrow.
        boolean ranked = book.getRankLastWeek() > 0;
        findViewById(R.id.rank_image_expanded)
            .setVisibility(ranked && book.getCurrentRank() < book.getRankLastWeek() ? VISIBLE : GONE);
        findViewById(R.id.rank_image_down_expanded)
            .setVisibility(ranked && book.getCurrentRank() > book.getRankLastWeek() ? VISIBLE : GONE);

        setLink(R.id.first_chapter_expanded, book.getFirstChapterLink());
        setLink(R.id.selected_chapter_expanded, book.getArticleChapterLink());
        setLink(R.id.books_review_expanded, book.getBookReviewLink());
        setLink(R.id.sunday_book_review_expanded, book.getSundayReviewLink());
    }

    private void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /** A link the book has none of is hidden; the others open their page when tapped. */
    private void setLink(int id, String url) {
        View view = findViewById(id);
        if (url == null || url.isEmpty()) {
            view.setVisibility(GONE);
            view.setOnClickListener(null);
        } else {
            view.setVisibility(VISIBLE);
            view.setOnClickListener(v -> dialogHelper.openLink(getContext(), url));
        }
    }
}
