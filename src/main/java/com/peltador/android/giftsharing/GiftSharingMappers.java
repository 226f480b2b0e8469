/*
 * Maps GraphQL share-code and gift-history results into app models. Gift history data flows from
 * toOfferPayload to mapOffers to toOfferItem. toOfferItem first runs isComplete and returns null
 * for a gift that lacks a required field, and mapOffers drops those nulls and any missing entries.
 * The getLabel, getPublished, getPromotionalProperties and getRendition accessors walk the nested
 * asset fragments and return null at the first missing link, so each caller has to handle null.
 * toPurchaseModel handles the share-code success branch and toGiftSharingException the error
 * branch.
 */
package com.peltador.android.giftsharing;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import unnamed.ArticleCreativeWork;
import unnamed.ArticlePromotionalProperties;
import unnamed.ArticlePublished;
import unnamed.GiftContent;
import unnamed.OnShareCodeData;
import unnamed.OnShareCodeError;
import unnamed.PurchaseModel;

public abstract class GiftSharingMappers {
  /**
   * A null error, or a null message or code on it, becomes an empty string, so ErrorCode.fromValue
   * always gets a non-null value.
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
   * Default headline string, or null when the asset, the creative work or the headline is missing.
   */
  public static final String getLabel(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    GiftHistoryQuery.GiftHistoryAsset asset = giftHistoryGift.getAsset();
    if (asset != null) {
      ArticleCreativeWork articleCreativeWork = asset.getArticleCreativeWork();
      if (articleCreativeWork != null) {
        ArticleCreativeWork.Headline headline = articleCreativeWork.getHeadline();
        if (headline != null) {
          return headline.getDefaultString();
        }
      }
    }
    return null;
  }

  public static final ArticlePromotionalProperties getPromotionalProperties(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    GiftHistoryQuery.GiftHistoryAsset asset = giftHistoryGift.getAsset();
    if (asset != null) {
      return asset.getArticlePromotionalProperties();
    }
    return null;
  }

  /**
   * Null when the gift has no asset; isComplete requires this fragment, and toOfferItem reads the
   * uri and url from it.
   */
  public static final ArticlePublished getPublished(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    GiftHistoryQuery.GiftHistoryAsset asset = giftHistoryGift.getAsset();
    if (asset != null) {
      return asset.getArticlePublished();
    }
    return null;
  }

  /**
   * Null when any link from the promotional properties down to the image rendition is missing.
   */
  public static final ArticlePromotionalProperties.Rendition getRendition(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    ArticlePromotionalProperties.PromotionalImage image;
    ArticlePromotionalProperties.SignableRendition signableRendition;
    ArticlePromotionalProperties promotionalProperties = getPromotionalProperties(giftHistoryGift);
    if (promotionalProperties != null && (image = promotionalProperties.getPromotionalImage()) != null && (signableRendition = image.getSignableRendition()) != null) {
      return signableRendition.getRendition();
    }
    return null;
  }

  // A gift is only usable when every field shown for it is present and not blank.
  public static final boolean isComplete(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    // Share views and image size are not required here; toOfferItem falls back to defaults
    // for them.
    if (giftHistoryGift.getShareCreationDate() != null && giftHistoryGift.getShareExpirationDate() != null) {
      // The creation and expiration dates only need to be non-null, while the share code must also
      // be non-blank; isExpired must be present even though toOfferItem would default it to false.
      String shareCode = giftHistoryGift.getShareCode();
      if (shareCode != null && !StringsKt.isBlank(shareCode) && giftHistoryGift.getShareIsExpired() != null) {
        ArticlePublished published = getPublished(giftHistoryGift);
        if (published != null) {
          ArticlePromotionalProperties.Rendition rendition = getRendition(giftHistoryGift);
          String imageUrl = rendition != null ? rendition.getUrl() : null;
          if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            if (rendition != null) {
              String imageName = rendition.getName();
              // Example: a rendition with a non-blank url but a name of a single space fails here,
              // and the gift counts as incomplete.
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

  /**
   * Copies the share URL, code and remaining count straight across; gift content is built only
   * when the contents fragment exists, otherwise the model gets null.
   */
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

  public static final GiftHistoryResponse.Gift toOfferItem(GiftHistoryQuery.GiftHistoryGift giftHistoryGift) {
    String imageUrl;
    String imageName;
    String headline;
    int imageHeight;
    int imageWidth;
    // Returning null here is what lets mapOffers leave incomplete gifts out.
    if (!isComplete(giftHistoryGift)) {
      return null;
    }
    // The dates are stored as text through String.valueOf, so the value is whatever the query
    // type's toString returns.
    String creationDate = String.valueOf(giftHistoryGift.getShareCreationDate());
    String expirationDate = String.valueOf(giftHistoryGift.getShareExpirationDate());
    Integer shareViews = giftHistoryGift.getShareViews();
    // Example: a null view count maps to 0 views instead of causing the gift to be dropped.
    int views = shareViews != null ? shareViews.intValue() : 0;
    String shareCode = giftHistoryGift.getShareCode();
    if (shareCode == null) {
      shareCode = "";
    }
    Boolean shareIsExpired = giftHistoryGift.getShareIsExpired();
    // isComplete has already required the published fragment, so uri and url are present.
    ArticlePublished published = getPublished(giftHistoryGift);
    String uri = published != null ? published.getUri() : "";
    String url = published != null ? published.getUrl() : "";
    // getRendition is called again for each image field, and each call walks the fragment chain
    // from the gift.
    ArticlePromotionalProperties.Rendition rendition = getRendition(giftHistoryGift);
    if (rendition == null || (imageUrl = rendition.getUrl()) == null) {
      imageUrl = "";
    }
    ArticlePromotionalProperties.Rendition rendition2 = getRendition(giftHistoryGift);
    if (rendition2 == null || (imageName = rendition2.getName()) == null) {
      imageName = "";
    }
    String label = getLabel(giftHistoryGift);
    if (label == null) {
      headline = "";
    } else {
      headline = label;
    }
    ArticlePromotionalProperties.Rendition rendition3 = getRendition(giftHistoryGift);
    // The image size is optional: height and width stay 0 when the rendition is missing.
    if (rendition3 != null) {
      imageHeight = rendition3.getHeight();
    } else {
      imageHeight = 0;
    }
    ArticlePromotionalProperties.Rendition rendition4 = getRendition(giftHistoryGift);
    if (rendition4 != null) {
      imageWidth = rendition4.getWidth();
    } else {
      imageWidth = 0;
    }
    // Argument order must match the Gift constructor: the two dates, the code, the expired flag,
    // uri, url, views, headline, image url, image name, height and width.
    return new GiftHistoryResponse.Gift(creationDate, expirationDate, shareCode, shareIsExpired != null ? shareIsExpired.booleanValue() : false, uri, url, views, headline, imageUrl, imageName, imageHeight, imageWidth);
  }

  public static final GiftHistoryResponse toOfferPayload(GiftHistoryQuery.GiftHistoryRecord giftHistoryRecord) {
    // The remaining count is copied as is; gifts go through mapOffers, so the response can hold
    // fewer gifts than the record.
    return new GiftHistoryResponse(giftHistoryRecord.getRemaining(), mapOffers(giftHistoryRecord.getGifts()));
  }

  // Missing and incomplete gifts are left out.
  public static final List mapOffers(List list) {
    ArrayList gifts = new ArrayList<>();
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
