/*
 * Enum choosing which of three offer message variants applies.
 */
package com.peltador.android.growthui.common.models.config

enum class OffersMessageType {
    BauMessage,
    FreeTrialMessage,
    SaleMessage
}
