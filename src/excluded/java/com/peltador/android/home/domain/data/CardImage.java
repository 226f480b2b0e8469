/*
 * Immutable image value holding an optional caption, a required credit and a map of named crops.
 * It has value-based equality and a lookup that picks the first available crop from a list of
 * preferred names.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import unnamed.PromoItem;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CardImage extends PromoItem {
  private final String caption;

  private final String credit;

  /**
   * Keyed by crop name. findFirstCrop looks names up here, so a name absent from the map is simply
   * skipped.
   */
  private final Map<String, CardCrop> crops;

  /**
   * caption may be null. credit and crops are checked, and a null in either throws before any
   * field is set.
   */
  public CardImage(String caption, String credit, Map<String, CardCrop> crops) {
    super(null);
    Intrinsics.checkNotNullParameter(credit, "credit");
    Intrinsics.checkNotNullParameter(crops, "crops");
    this.caption = caption;
    this.credit = credit;
    this.crops = crops;
  }

  /**
   * Looks up each requested name in argument order and keeps the hits. It returns the first hit,
   * or null when none match or no names are given. For example, with crops for "wide" and
   * "square", findFirstCrop("master", "square", "wide") returns the square crop.
   */
  public final CardCrop findFirstCrop(String... cropsToUse) {
    Intrinsics.checkNotNullParameter(cropsToUse, "cropsToUse");
    ArrayList arrayList = new ArrayList();
    for (String str : cropsToUse) {
      CardCrop cardCrop = this.crops.get(str);
      if (cardCrop != null) {
        arrayList.add(cardCrop);
      }
    }
    return (CardCrop) CollectionsKt.firstOrNull(arrayList);
  }

  public final String getCaption() {
    return this.caption;
  }

  public final String getCredit() {
    return this.credit;
  }

  @Override
  public boolean equals(Object other) {
    boolean z = true;
    if (this == other) {
      return true;
    }
    if (!(other instanceof CardImage)) {
      return false;
    }
    CardImage image = (CardImage) other;
    if (!Intrinsics.areEqual(this.caption, image.caption)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.credit, image.credit)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.crops, image.crops)) {
      z = false;
    }
    return z;
  }

  public final Map<String, CardCrop> getCrops() {
    return this.crops;
  }

  @Override
  public int hashCode() {
    String str = this.caption;
    // A null caption contributes 0, which matches equals treating two null captions as equal.
    return ((((str != null ? str.hashCode() : 0) * 31) + this.credit.hashCode()) * 31) + this.crops.hashCode();
  }

  @Override
  public String toString() {
    return "CardImage(caption=" + this.caption + ", credit=" + this.credit + ", crops=" + this.crops + ')';
  }
}
