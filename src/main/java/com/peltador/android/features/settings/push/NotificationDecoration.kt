package com.peltador.android.features.settings.push

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the rows of the notification settings list. */
class NotificationDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
