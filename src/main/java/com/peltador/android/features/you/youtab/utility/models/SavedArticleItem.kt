package com.peltador.android.features.you.youtab.utility.models

/** A saved article of the You tab's saved carousel; the carousel's composables name it here. */
typealias SavedArticleItem = unnamed.SavedArticleItem
