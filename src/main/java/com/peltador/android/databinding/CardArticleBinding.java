/*
 * Holds typed references to the views of the card_article layout, including nested bindings for
 * the author and footer sublayouts, plus the ArticleCardItem that drives them. Subclasses supply
 * setViewModel, which stores the item in mViewModel; getViewModel returns it. The static inflate
 * and bind overloads without a DataBindingComponent fill in DataBindingUtil's default component
 * and defer to the ones that take it, all tied to R.layout.card_article.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.cards.items.ArticleCardItem;
import com.peltador.android.cards.views.MediaView;

public abstract class CardArticleBinding extends ViewDataBinding {
  public final ConstraintLayout article;

  public final CardAuthorBinding author;

  public final ImageView authorImage;

  public final Barrier barrier;

  public final TextView body;

  public final Guideline captionGuideline;

  public final View featureDivider;

  public final CardFooterBinding footer;

  public final Guideline guideline;

  public final Guideline guidelineBody;

  public final TextView header;

  public final MediaView image;

  public final TextView imageCaption;

  public final TextView imageCredits;

  public final TextView status;

  public final TextView timestamp;

  /**
   * Stays null until setViewModel stores an item.
   */
  protected ArticleCardItem mViewModel;

  protected CardArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout article, CardAuthorBinding author, ImageView authorImage,
      Barrier barrier, TextView body, Guideline captionGuideline, View featureDivider,
      CardFooterBinding footer, Guideline guideline, Guideline guidelineBody, TextView header,
      MediaView image, TextView imageCaption, TextView imageCredits, TextView status,
      TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.author = author;
    // Registering the included author binding makes this binding its container, so a rebind
    // request from the author binding is passed up to this one.
    setContainedBinding(this.author);
    this.authorImage = authorImage;
    this.barrier = barrier;
    this.body = body;
    this.captionGuideline = captionGuideline;
    this.featureDivider = featureDivider;
    this.footer = footer;
    // The footer binding gets the same registration, for the same reason.
    setContainedBinding(this.footer);
    this.guideline = guideline;
    this.guidelineBody = guidelineBody;
    this.header = header;
    this.image = image;
    this.imageCaption = imageCaption;
    this.imageCredits = imageCredits;
    this.status = status;
    this.timestamp = timestamp;
  }

  /**
   * The subclass stores the item in mViewModel and marks it dirty, so the next bind pass pushes
   * the item's values to the views.
   */
  public abstract void setViewModel(ArticleCardItem viewModel);

  public ArticleCardItem getViewModel() {
    return mViewModel;
  }

  public static CardArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.<CardArticleBinding>inflate(inflater, R.layout.card_article, root, attachToRoot, component);
  }

  public static CardArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardArticleBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.<CardArticleBinding>inflate(inflater, R.layout.card_article, null, false, component);
  }

  public static CardArticleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardArticleBinding bind(View view, DataBindingComponent component) {
    return (CardArticleBinding)bind(component, view, R.layout.card_article);
  }
}
