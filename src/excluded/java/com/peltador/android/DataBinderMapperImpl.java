/*
 * Picks and builds the generated binding class for an inflated layout. A layout resource id
 * becomes an index from 1 to 14 through layoutIdToIndex, which the static initializer fills once.
 * The index selects a switch case that checks the root view's tag string and then builds that
 * layout's binding. getLayoutId goes the other way, from a tag string back to a layout id, through
 * the map in TagLookup.
 */
package com.peltador.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.peltador.android.databinding.CardAdLayoutBindingImpl;
import com.peltador.android.databinding.CardArticleBindingImpl;
import com.peltador.android.databinding.CardAuthorBindingImpl;
import com.peltador.android.databinding.CardDividerBindingImpl;
import com.peltador.android.databinding.CardEmptyBindingImpl;
import com.peltador.android.databinding.CardFooterBindingImpl;
import com.peltador.android.databinding.CardMarginBindingImpl;
import com.peltador.android.databinding.CardMediaBindingImpl;
import com.peltador.android.databinding.CardOptOutLayoutBindingImpl;
import com.peltador.android.databinding.CardWelcomeLayoutBindingImpl;
import com.peltador.android.databinding.ItemBlockBindingImpl;
import com.peltador.android.databinding.ItemBlockTitleBindingImpl;
import com.peltador.android.databinding.ItemColumnsBindingImpl;
import com.peltador.android.databinding.ItemPackageTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. Values start at 1 because SparseIntArray.get returns 0 for a key
   * that was never put, so 0 marks a layout this mapper does not know.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(14);

  /**
   * Returns null for a layout id missing from layoutIdToIndex. For a known id it throws unless the
   * view carries the exact tag expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int index = layoutIdToIndex.get(layoutId);
    // An unknown id yields index 0, which skips straight to the null at the end without reading
    // the view's tag.
    if(index > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string. Example: R.layout.card_media maps to 8,
      // and case 8 accepts only "layout/card_media_0", building a CardMediaBindingImpl; any other
      // tag raises IllegalArgumentException naming card_media.
      switch(index) {
        case  1: {
          if ("layout/card_ad_layout_0".equals(tag)) {
            return new CardAdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_ad_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/card_article_0".equals(tag)) {
            return new CardArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_article is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/card_author_0".equals(tag)) {
            return new CardAuthorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_author is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/card_divider_0".equals(tag)) {
            return new CardDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_divider is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/card_empty_0".equals(tag)) {
            return new CardEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_empty is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/card_footer_0".equals(tag)) {
            return new CardFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_footer is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/card_margin_0".equals(tag)) {
            return new CardMarginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_margin is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/card_media_0".equals(tag)) {
            return new CardMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_media is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/card_opt_out_layout_0".equals(tag)) {
            return new CardOptOutLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_opt_out_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/card_welcome_layout_0".equals(tag)) {
            return new CardWelcomeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_welcome_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_block_0".equals(tag)) {
            return new ItemBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_block_title_0".equals(tag)) {
            return new ItemBlockTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_block_title is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_columns_0".equals(tag)) {
            return new ItemColumnsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_columns is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_package_title_0".equals(tag)) {
            return new ItemPackageTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_package_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is none of the fourteen layouts, since every case either returns or
    // throws.
    return null;
  }

  /**
   * A null or empty array returns null. For a known id the first view must carry a tag or this
   * throws; otherwise no binding is built here and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int index = layoutIdToIndex.get(layoutId);
    if(index > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a list holding exactly one further mapper, the base adapters library's
   * DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns 0 for a null tag and for a tag not in the table. For example, "layout/item_columns_0"
   * gives R.layout.item_columns.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This read of TagLookup's static field is what first initializes that class, so its map is
    // built on the first non-null lookup rather than when this mapper loads.
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  static {
    // The numbers must stay in step with the switch in getDataBinder. An entry here without a
    // matching case makes that method return null, and a case without an entry is never reached.
    layoutIdToIndex.put(R.layout.card_ad_layout, 1);
    layoutIdToIndex.put(R.layout.card_article, 2);
    layoutIdToIndex.put(R.layout.card_author, 3);
    layoutIdToIndex.put(R.layout.card_divider, 4);
    layoutIdToIndex.put(R.layout.card_empty, 5);
    layoutIdToIndex.put(R.layout.card_footer, 6);
    layoutIdToIndex.put(R.layout.card_margin, 7);
    layoutIdToIndex.put(R.layout.card_media, 8);
    layoutIdToIndex.put(R.layout.card_opt_out_layout, 9);
    layoutIdToIndex.put(R.layout.card_welcome_layout, 10);
    layoutIdToIndex.put(R.layout.item_block, 11);
    layoutIdToIndex.put(R.layout.item_block_title, 12);
    layoutIdToIndex.put(R.layout.item_columns, 13);
    layoutIdToIndex.put(R.layout.item_package_title, 14);
  }

  /**
   * Keeping the tag table in its own class defers building it until getLayoutId first needs it.
   * Each key must equal the string that the matching switch case compares against.
   */
  private static class TagLookup {
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);
    static {
      tagToLayoutId.put("layout/card_ad_layout_0", R.layout.card_ad_layout);
      tagToLayoutId.put("layout/card_article_0", R.layout.card_article);
      tagToLayoutId.put("layout/card_author_0", R.layout.card_author);
      tagToLayoutId.put("layout/card_divider_0", R.layout.card_divider);
      tagToLayoutId.put("layout/card_empty_0", R.layout.card_empty);
      tagToLayoutId.put("layout/card_footer_0", R.layout.card_footer);
      tagToLayoutId.put("layout/card_margin_0", R.layout.card_margin);
      tagToLayoutId.put("layout/card_media_0", R.layout.card_media);
      tagToLayoutId.put("layout/card_opt_out_layout_0", R.layout.card_opt_out_layout);
      tagToLayoutId.put("layout/card_welcome_layout_0", R.layout.card_welcome_layout);
      tagToLayoutId.put("layout/item_block_0", R.layout.item_block);
      tagToLayoutId.put("layout/item_block_title_0", R.layout.item_block_title);
      tagToLayoutId.put("layout/item_columns_0", R.layout.item_columns);
      tagToLayoutId.put("layout/item_package_title_0", R.layout.item_package_title);
    }
  }
}
