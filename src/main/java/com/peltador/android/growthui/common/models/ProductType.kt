/*
 * Enum with two product kinds, AllAccess and StandAlone, for classifying products.
 */
package com.peltador.android.growthui.common.models

enum class ProductType {
    AllAccess, StandAlone,
}
