/*
 * Lists the two call-to-action styles the banner can show.
 */
package com.peltador.android.features.home.ui.today.freemonth

enum class BannerCtaKind { SeeOfferLink, SubscribeButton }
