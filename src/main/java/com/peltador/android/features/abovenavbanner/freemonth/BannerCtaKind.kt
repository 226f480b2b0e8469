package com.peltador.android.features.abovenavbanner.freemonth

/** How the banner's CTA is rendered. */
enum class BannerCtaKind {
    SeeOfferLink,

    SubscribeButton,
}
