package com.peltador.android.home.domain.data.database

import type.NewsStatusType

import unnamed.EnumConverter

/**
 * Hands the converter NewsStatusType's rawValue accessor and every NewsStatusType constant.
 */
class NewsStatusTypeConverter : EnumConverter<NewsStatusType>(NewsStatusType::rawValue, NewsStatusType.values())
