package com.peltador.android.giftsharing;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import unnamed.ArticleCreativeWork;
import unnamed.GiftContent;
import unnamed.OnShareCodeData;
import unnamed.OnShareCodeError;
import unnamed.PriceDetails;
import unnamed.PurchaseModel;
import unnamed.SubscriptionDetails;

public abstract class GiftSharingMappers {
  /**
   * A null error still gives an exception, with an empty message and an empty code passed to
   * fromValue.
   */
  public static final GiftSharingException toGiftSharingException(OnShareCodeError onShareCodeError) {
    String code;
    String msg = onShareCodeError != null ? onShareCodeError.getMessage() : null;
    if (msg == null) {
      msg = "";
    }
    ErrorCode.Companion companion = ErrorCode.Companion;
    if (onShareCodeError == null) {
      code = null;
    } else {
      code = onShareCodeError.getCode();
    }
    if (code == null) {
      code = "";
    }
    return new GiftSharingException(msg, companion.fromValue(code));
  }

  /**
   * Null when the asset, creative work or headline is missing.
   */
  public static final String getLabel(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    GiftHistoryQuery.GiftHistoryAsset asset = giftHistoryGift.getAsset();
    if (asset != null) {
      ArticleCreativeWork articleCreativeWork = asset.getArticleCreativeWork();
      if (articleCreativeWork != null) {
        ArticleCreativeWork.Headline headline = articleCreativeWork.getHeadline();
        if (headline != null) {
          return headline.getDefaultText();
        }
      }
    }
    return null;
  }

  public static final PriceDetails getPriceDetails(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    GiftHistoryQuery.GiftHistoryAsset asset = giftHistoryGift.getAsset();
    if (asset != null) {
      return asset.getArticlePromotionalProperties();
    }
    return null;
  }

  public static final SubscriptionDetails getSubscriptionDetails(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    GiftHistoryQuery.GiftHistoryAsset asset = giftHistoryGift.getAsset();
    if (asset != null) {
      return asset.getArticlePublished();
    }
    return null;
  }

  /**
   * Null when any link from price details down to pricing is missing.
   */
  public static final PriceDetails.Breakdown getPriceBreakdown(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    PriceDetails.Offer offer;
    PriceDetails.Pricing pricing;
    PriceDetails priceDetails = getPriceDetails(giftHistoryGift);
    if (priceDetails != null && (offer = priceDetails.getOffer()) != null && (pricing = offer.getPricing()) != null) {
      return pricing.getBreakdown();
    }
    return null;
  }

  // A gift is only usable when every field shown for it is present and not blank.
  public static final boolean isComplete(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    // Share views and price breakdown are not required here; toOfferItem falls back to defaults
    // for them.
    if (giftHistoryGift.getShareCreationDate() != null && giftHistoryGift.getShareExpirationDate() != null) {
      String shareCode = giftHistoryGift.getShareCode();
      if (shareCode != null && !StringsKt.isBlank(shareCode) && giftHistoryGift.getShareIsExpired() != null) {
        SubscriptionDetails subscriptionDetails = getSubscriptionDetails(giftHistoryGift);
        if (subscriptionDetails != null) {
          String imageUrl = subscriptionDetails.getImageUrl();
          if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            SubscriptionDetails subscriptionDetails2 = getSubscriptionDetails(giftHistoryGift);
            if (subscriptionDetails2 != null) {
              String imageName = subscriptionDetails2.getImageName();
              if (imageName != null && !StringsKt.isBlank(imageName)) {
                String label = getLabel(giftHistoryGift);
                if (label != null && !StringsKt.isBlank(label)) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  public static final PurchaseModel toPurchaseModel(OnShareCodeData onShareCodeData) {
    GiftContent giftContent;
    OnShareCodeData.Contents contents = onShareCodeData.getContents();
    if (contents != null) {
      giftContent = new GiftContent(contents.getUri(), contents.getUrl(), contents.getCreationDate(), contents.getExpirationDate(), contents.getRegiId());
    } else {
      giftContent = null;
    }
    return new PurchaseModel(onShareCodeData.getUrl(), onShareCodeData.getCode(), giftContent, onShareCodeData.getRemaining());
  }

  /**
   * Returns null for incomplete gifts so mapOffers can drop them.
   */
  public static final GiftHistoryResponse.Gift toOfferItem(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    String imageUrl;
    String imageName;
    String headline;
    String displayPrice;
    String currencyCode;
    int amount;
    if (!isComplete(giftHistoryGift)) {
      return null;
    }
    // isComplete has already checked both dates for null, so String.valueOf never gets null here.
    String creationDate = String.valueOf(giftHistoryGift.getShareCreationDate());
    String expirationDate = String.valueOf(giftHistoryGift.getShareExpirationDate());
    Integer shareViews = giftHistoryGift.getShareViews();
    int quantity = 0;
    // A missing view count is reported as 0.
    int views = shareViews != null ? shareViews.intValue() : 0;
    String shareCode = giftHistoryGift.getShareCode();
    // isComplete has already required a non-blank share code, so this fallback only keeps the type
    // non-null.
    if (shareCode == null) {
      shareCode = "";
    }
    Boolean shareIsExpired = giftHistoryGift.getShareIsExpired();
    SubscriptionDetails subscriptionDetails = getSubscriptionDetails(giftHistoryGift);
    if (subscriptionDetails == null || (imageUrl = subscriptionDetails.getImageUrl()) == null) {
      imageUrl = "";
    }
    SubscriptionDetails subscriptionDetails2 = getSubscriptionDetails(giftHistoryGift);
    if (subscriptionDetails2 == null || (imageName = subscriptionDetails2.getImageName()) == null) {
      imageName = "";
    }
    String label = getLabel(giftHistoryGift);
    if (label == null) {
      headline = "";
    } else {
      headline = label;
    }
    PriceDetails.Breakdown priceBreakdown = getPriceBreakdown(giftHistoryGift);
    // Price data is optional: display price and currency stay null and amount and quantity stay 0
    // when the breakdown is missing.
    if (priceBreakdown != null) {
      displayPrice = priceBreakdown.getDisplayPrice();
    } else {
      displayPrice = null;
    }
    PriceDetails.Breakdown priceBreakdown2 = getPriceBreakdown(giftHistoryGift);
    if (priceBreakdown2 != null) {
      currencyCode = priceBreakdown2.getCurrencyCode();
    } else {
      currencyCode = null;
    }
    PriceDetails.Breakdown priceBreakdown3 = getPriceBreakdown(giftHistoryGift);
    if (priceBreakdown3 != null) {
      amount = priceBreakdown3.getAmount();
    } else {
      amount = 0;
    }
    PriceDetails.Breakdown priceBreakdown4 = getPriceBreakdown(giftHistoryGift);
    if (priceBreakdown4 != null) {
      quantity = priceBreakdown4.getQuantity();
    }
    // isComplete requires shareIsExpired, so false is only a fallback.
    return new GiftHistoryResponse.Gift(creationDate, expirationDate, shareCode, shareIsExpired != null ? shareIsExpired.booleanValue() : false, imageUrl, imageName, views, headline, displayPrice, currencyCode, amount, quantity);
  }

  public static final GiftHistoryResponse toOfferPayload(GiftHistoryQuery.GiftHistoryRecord giftHistoryRecord) {
    // The remaining count is passed through unchanged; only the gifts are filtered.
    return new GiftHistoryResponse(giftHistoryRecord.getRemaining(), mapOffers(giftHistoryRecord.getGifts()));
  }

  // Missing and incomplete gifts are left out.
  public static final List mapOffers(List list) {
    ArrayList gifts = new ArrayList<>();
    // The list must not be null; gifts come out in input order.
    for (GiftHistoryQuery.GiftHistoryGift giftHistoryGift : (Iterable<GiftHistoryQuery.GiftHistoryGift>) list) {
      GiftHistoryResponse.Gift gift;
      if (giftHistoryGift != null) {
        gift = toOfferItem(giftHistoryGift);
      } else {
        gift = null;
      }
      if (gift != null) {
        gifts.add(gift);
      }
    }
    return gifts;
  }
}
