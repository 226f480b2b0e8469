package com.peltador.android.cards;

import com.peltador.android.cards.styles.StyleFactory;

import java.util.Arrays;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import unnamed.R;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010$\n\u0002\b\f\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B=\b\u0002\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012*\u0010\u0004\u001a\u0016\u0012\u0012\b\u0001\u0012\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00030\u00060\u0005\"\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00030\u0006\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001d\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00030\f\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014j\u0002\b\u0015j\u0002\b\u0016j\u0002\b\u0017\u00a8\u0006\u0018", d2 = {"Lcom/peltador/android/cards/CardConstraintLayout;", "", "layoutResId", "", "leftAlignedMediaConstraints", "", "Lkotlin/Pair;", "Lcom/peltador/android/cards/styles/StyleFactory$Visual;", "(Ljava/lang/String;II[Lkotlin/Pair;)V", "getLayoutResId", "()I", "leftAlignedMediaConstraintsMap", "", "getLeftAlignedMediaConstraintsMap", "()Ljava/util/Map;", "card_alert_small_page", "card_alert", "card_br", "card_brh", "card_large_image", "card_right_half", "card_right_caption", "card_thumb_headline_summary", "card_thumb", "homeUi_release"}, k = 1, mv = {1,
        1, 16})
public enum CardConstraintLayout
{
  card_alert_small_page(R.layout.card_alert_small_page),
  card_alert(R.layout.card_alert),
  card_br(R.layout.card_br, TuplesKt.to(StyleFactory.Visual.IMAGE, R.layout.card_br_left_image)),
  card_brh(R.layout.card_brh, TuplesKt.to(StyleFactory.Visual.IMAGE, R.layout.card_brh_left_image)),
  card_large_image(R.layout.card_large_image, TuplesKt.to(StyleFactory.Visual.HEADSHOT, R.layout.card_large_image_left_aligned_headshot)),
  card_right_half(R.layout.card_right_half, TuplesKt.to(StyleFactory.Visual.HEADSHOT, R.layout.card_right_half_left_aligned_headshot)),
  card_right_caption(R.layout.card_right_caption, TuplesKt.to(StyleFactory.Visual.HEADSHOT, R.layout.card_right_caption_left_aligned_headshot)),
  card_thumb_headline_summary(R.layout.card_thumb_headline_summary, new Pair[]{TuplesKt.to(StyleFactory.Visual.HEADSHOT, R.layout.card_thumb_headline_summary_left_aligned_headshot), TuplesKt.to(StyleFactory.Visual.IMAGE, R.layout.card_thumb_headline_summary_left_aligned_image)}),
  card_thumb(R.layout.card_thumb, new Pair[]{TuplesKt.to(StyleFactory.Visual.HEADSHOT, R.layout.card_thumb_left_aligned_headshot), TuplesKt.to(StyleFactory.Visual.IMAGE, R.layout.card_thumb_left_aligned_image)});

  private final int layoutResId;
  // Alternative layout to use per media visual when the media is left aligned
  private final Map<StyleFactory.Visual, Integer> leftAlignedMediaConstraintsMap;

  private CardConstraintLayout(int layoutResId, Pair<? extends StyleFactory.Visual, Integer>... pairs)
  {
    this.layoutResId = layoutResId;
    this.leftAlignedMediaConstraintsMap = MapsKt.a(Arrays.copyOf(pairs, pairs.length));
  }
  
  public final int getLayoutResId()
  {
    return this.layoutResId;
  }
  
  public final Map<StyleFactory.Visual, Integer> getLeftAlignedMediaConstraintsMap()
  {
    return this.leftAlignedMediaConstraintsMap;
  }
}
