/*
 * View holder for one category row. It shows the category name and fills five fixed rank rows with
 * the rank, title and author of the category's first five books. The rank row ids are stored in
 * display order, so list index i fills the i-th row from the top.
 */
package com.peltador.android.bestsellers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;

import com.peltador.android.bestsellers.vo.Book;
import com.peltador.android.bestsellers.vo.BookCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView categoryView;
    private final List<Integer> rankViewIds = new ArrayList<>();

    CategoryViewHolder(View itemView) {
        super(itemView);
        this.categoryView = itemView.findViewById(R.id.book_other_category);

        rankViewIds.add(R.id.other_rank_1);
        rankViewIds.add(R.id.other_rank_2);
        rankViewIds.add(R.id.other_rank_3);
        rankViewIds.add(R.id.other_rank_4);
        rankViewIds.add(R.id.other_rank_5);
    }

    /**
     * category.getBooks() must hold at least five books; fewer throws IndexOutOfBoundsException.
     */
    public void bind(BookCategory category) {
        this.categoryView.setText(category.getCategoryName());
        for (int i = 0; i < rankViewIds.size(); i++) {
            bindBookRow(category.getBooks(), rankViewIds.get(i), i);
        }
    }

    private void bindBookRow(List<Book> books, int resId, int id) {
        View view = itemView.findViewById(resId);
        // The cast requires each rank row view to be a RelativeLayout; any other view type throws
        // ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        TextView rank = relativeLayout.findViewById(R.id.other_books_rank);
        TextView title = relativeLayout.findViewById(R.id.other_books_title);
        TextView author = relativeLayout.findViewById(R.id.other_books_author);
        // The rank is shown one-based: index 0 displays 1 and index 4 displays 5, with digits
        // formatted for the device locale.
        rank.setText(String.format(Locale.getDefault(), "%d", id + 1));
        title.setText(books.get(id).getTitle());
        author.setText(books.get(id).getAuthor());
        // Title and author are made visible on every bind, so a recycled row shows them whatever
        // visibility it had before.
        title.setVisibility(View.VISIBLE);
        author.setVisibility(View.VISIBLE);
    }
}
