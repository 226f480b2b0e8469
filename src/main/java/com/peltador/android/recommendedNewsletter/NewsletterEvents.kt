package com.peltador.android.recommendedNewsletter

import unnamed.EventParams

/** The newsletter product an event is about: its name ([productLabel]) and code ([productTag]). */
class NewsletterProductInfo(productLabel: String, productTag: String) : EventParams(
    "label" to productLabel,
    "tag" to productTag,
)

/** The payload of a newsletter impression: the [product] shown and the reader's [userId], when known. */
class NewsletterImpressionEvent(product: NewsletterProductInfo, userId: String?) : EventParams(
    "product" to product,
    "user" to EventParams("id" to userId),
)

/** The payload of a newsletter sign-up tap: the [product] signed up to. */
class NewsletterSignUpEvent(product: NewsletterProductInfo) : EventParams("product" to product)
