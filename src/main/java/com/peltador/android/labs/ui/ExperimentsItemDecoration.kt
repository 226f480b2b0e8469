package com.peltador.android.labs.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A horizontal divider between the rows of the experiments list.
 */
class ExperimentsItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
