/*
 * Binds the audio row card: a CardView root that contains an audio control, a footer and two
 * RelativeLayout containers. bind checks the audio control, footer, playback container and row
 * content in that order and exposes the root itself as cardView. It throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.peltador.android.R;
import com.peltador.android.media.audio.views.SfAudioControl;
import com.peltador.android.sectionfront.ui.FooterView;

import androidx.viewbinding.ViewBinding;

public final class SfAudioViewHolderBinding implements ViewBinding {
  private final CardView rootView;

  public final SfAudioControl audioView;

  /**
   * This is the same object as the root; bind fills it by casting rootView, not by an ID lookup.
   */
  public final CardView cardView;

  public final FooterView footerView;

  public final RelativeLayout playbackContainer;

  public final RelativeLayout rowArticleContent;

  private SfAudioViewHolderBinding(CardView rootView, SfAudioControl audioView, CardView cardView,
      FooterView footerView, RelativeLayout playbackContainer, RelativeLayout rowArticleContent) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.cardView = cardView;
    this.footerView = footerView;
    this.playbackContainer = playbackContainer;
    this.rowArticleContent = rowArticleContent;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static SfAudioViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SfAudioViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs inflation. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sf_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SfAudioViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.audio_view;
      SfAudioControl audioView = (SfAudioControl) rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      // The cast comes after the audio control lookup. A missing audio_view is therefore reported
      // before a wrong root type, and a wrong root type raises ClassCastException before the
      // footer, playback or content IDs are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.footer_view;
      FooterView footerView = (FooterView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.playback_container;
      RelativeLayout playbackContainer = (RelativeLayout) rootView.findViewById(id);
      if (playbackContainer == null) {
        break missingId;
      }

      id = R.id.row_article_content;
      RelativeLayout rowArticleContent = (RelativeLayout) rootView.findViewById(id);
      if (rowArticleContent == null) {
        break missingId;
      }

      return new SfAudioViewHolderBinding((CardView) rootView, audioView, cardView, footerView, playbackContainer, rowArticleContent);
    }
    // This is reached only through break, when id still holds the last ID assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
