package com.peltador.android.features.actionsheet.presentation

/** Kebab actions offered by the ActionSheet. */
enum class KebabAction { AddToQueue, RemoveFromQueue, Save, Unsave, GoToDetails, Share }
