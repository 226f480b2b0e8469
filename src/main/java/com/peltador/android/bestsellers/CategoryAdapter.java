/*
 * RecyclerView adapter that shows one row per BookCategory. It inflates row_books_other_lists for
 * each holder and passes the category at each position to CategoryViewHolder.bind.
 */
package com.peltador.android.bestsellers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;

import com.peltador.android.bestsellers.vo.BookCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    private List<BookCategory> categories;

    public CategoryAdapter(List<BookCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.row_books_other_lists, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public void setCategories(List<BookCategory> categories) {
        // Null becomes an empty list, so getItemCount returns zero instead of throwing;
        // notifyDataSetChanged then makes the RecyclerView rebind its rows against the new list.
        this.categories = categories != null ? categories : new ArrayList<>();
        notifyDataSetChanged();
    }
}
