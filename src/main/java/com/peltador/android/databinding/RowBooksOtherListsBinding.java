/*
 * Binds one row of the row_books_other_lists layout: a LinearLayout root with a category
 * CustomFontTextView, a spacer View and five included rank entries. Each included entry is looked
 * up by its own id and then wrapped by BooksOtherListsRankBinding.bind, so the row holds five
 * nested bindings rather than raw views. Lookups and nested binds run strictly in order. The first
 * failure, whether in this file or inside a nested bind, stops construction with a
 * NullPointerException.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class RowBooksOtherListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView bookOtherCategory;

  /**
   * This field is typed only as View, so any widget with this id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View booksCategorySpace;

  /**
   * This is the nested binding for the first included entry; its author, rank and title are
   * reached through it, for example otherRank1.otherBooksTitle.
   */
  @NonNull
  public final BooksOtherListsRankBinding otherRank1;

  @NonNull
  public final BooksOtherListsRankBinding otherRank2;

  @NonNull
  public final BooksOtherListsRankBinding otherRank3;

  @NonNull
  public final BooksOtherListsRankBinding otherRank4;

  @NonNull
  public final BooksOtherListsRankBinding otherRank5;

  private RowBooksOtherListsBinding(@NonNull LinearLayout rootView,
                                    @NonNull CustomFontTextView bookOtherCategory,
                                    @NonNull View booksCategorySpace,
                                    @NonNull BooksOtherListsRankBinding otherRank1,
                                    @NonNull BooksOtherListsRankBinding otherRank2,
                                    @NonNull BooksOtherListsRankBinding otherRank3,
                                    @NonNull BooksOtherListsRankBinding otherRank4,
                                    @NonNull BooksOtherListsRankBinding otherRank5) {
    this.rootView = rootView;
    this.bookOtherCategory = bookOtherCategory;
    this.booksCategorySpace = booksCategorySpace;
    this.otherRank1 = otherRank1;
    this.otherRank2 = otherRank2;
    this.otherRank3 = otherRank3;
    this.otherRank4 = otherRank4;
    this.otherRank5 = otherRank5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBooksOtherListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBooksOtherListsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_books_other_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBooksOtherListsBinding bind(@NonNull View rootView) {
    String missingId;
    // Every outer lookup that fails records its field name here and breaks to the throw at the
    // end.
    missingId: {
      CustomFontTextView bookOtherCategory = rootView.findViewById(R.id.book_other_category);
      if (bookOtherCategory == null) {
        missingId = "bookOtherCategory";
        break missingId;
      }
      View booksCategorySpace = rootView.findViewById(R.id.books_category_space);
      if (booksCategorySpace == null) {
        missingId = "booksCategorySpace";
        break missingId;
      }
      // The included root is held as a plain View because here it is only checked for null; the
      // nested bind casts it to RelativeLayout.
      View otherRank1;
      otherRank1 = rootView.findViewById(R.id.other_rank_1);
      if (otherRank1 == null) {
        missingId = "otherRank1";
        break missingId;
      }
      // The nested bind runs before other_rank_2 is looked up. If entry one lacked its author
      // view, the exception would name "otherBooksAuthor" even if other_rank_2 were also absent.
      BooksOtherListsRankBinding binding_otherRank1 = BooksOtherListsRankBinding.bind(otherRank1);
      View otherRank2;
      otherRank2 = rootView.findViewById(R.id.other_rank_2);
      if (otherRank2 == null) {
        missingId = "otherRank2";
        break missingId;
      }
      BooksOtherListsRankBinding binding_otherRank2 = BooksOtherListsRankBinding.bind(otherRank2);
      View otherRank3;
      otherRank3 = rootView.findViewById(R.id.other_rank_3);
      if (otherRank3 == null) {
        missingId = "otherRank3";
        break missingId;
      }
      BooksOtherListsRankBinding binding_otherRank3 = BooksOtherListsRankBinding.bind(otherRank3);
      View otherRank4;
      otherRank4 = rootView.findViewById(R.id.other_rank_4);
      if (otherRank4 == null) {
        missingId = "otherRank4";
        break missingId;
      }
      BooksOtherListsRankBinding binding_otherRank4 = BooksOtherListsRankBinding.bind(otherRank4);
      View otherRank5;
      otherRank5 = rootView.findViewById(R.id.other_rank_5);
      if (otherRank5 == null) {
        missingId = "otherRank5";
        break missingId;
      }
      // At this point all seven outer lookups and the first four nested binds have succeeded; this
      // is the last nested bind.
      BooksOtherListsRankBinding binding_otherRank5 = BooksOtherListsRankBinding.bind(otherRank5);
      // The cast requires the row root to be a LinearLayout; the five nested bindings are stored
      // as they are, without a second lookup.
      return new RowBooksOtherListsBinding((LinearLayout) rootView, bookOtherCategory,
          booksCategorySpace, binding_otherRank1, binding_otherRank2, binding_otherRank3,
          binding_otherRank4, binding_otherRank5);
    }
    // Only outer lookups reach this throw. A failure inside a nested bind throws from
    // BooksOtherListsRankBinding and leaves this method directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
