/*
 * Hands EnumConverter the CardType rawValue getter and every CardType value.
 */
package com.peltador.android.home.domain.data.database

import type.CardType

import com.peltador.android.utils.EnumConverter

class CardTypeConverter : EnumConverter<CardType>(CardType::rawValue, CardType.values())
