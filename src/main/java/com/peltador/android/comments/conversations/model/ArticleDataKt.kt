/*
 * Flags an article as opinion when its lowercased section name is "opinion"; a null section gives
 * false.
 */
@file:JvmName("ArticleDataKt")

package com.peltador.android.comments.conversations.model

import java.util.Locale

fun ArticleData.isOpinion() = sectionName?.lowercase(Locale.ROOT) == "opinion"
