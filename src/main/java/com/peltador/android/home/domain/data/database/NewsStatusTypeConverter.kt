/*
 * Hands EnumConverter the NewsStatusType rawValue getter and every NewsStatusType value.
 */
package com.peltador.android.home.domain.data.database

import type.NewsStatusType

import com.peltador.android.utils.EnumConverter

class NewsStatusTypeConverter : EnumConverter<NewsStatusType>(NewsStatusType::rawValue, NewsStatusType.values())
