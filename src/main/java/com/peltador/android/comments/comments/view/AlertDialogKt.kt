/*
 * Shows a platform alert dialog whose title and message are string resource ids. Its single
 * positive button has a fixed label, and its handler only dismisses the dialog.
 */
@file:JvmName("AlertDialogKt")

package com.peltador.android.comments.comments.view

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.peltador.android.comments.R

// Function to dismiss the dialog
fun dismissDialog(
  dialog: DialogInterface,
  @Suppress("UNUSED_PARAMETER") which: Int,
) {
  dialog.dismiss()
}

fun showAlertDialog(
  context: Context,
  title: Int,
  message: Int,
) {
  // Both title and message are resolved as resource ids, so raw text cannot be passed here.
  AlertDialog
    .Builder(context)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(R.string.success_posting_comment_dialog_positive_button, ::dismissDialog)
    .show()
}
