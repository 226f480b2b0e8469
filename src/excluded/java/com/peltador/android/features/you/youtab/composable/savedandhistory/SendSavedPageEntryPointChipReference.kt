/*
 * Wraps a SavedViewModel as a one-argument String callback. invoke casts the stored receiver back
 * and calls sendSavedPageEntryPointChip, which is how sub-section taps report their label.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import com.peltador.android.features.you.youtab.SavedViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendSavedPageEntryPointChipReference(
  receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    SavedViewModel::class.java,
    "sendSavedPageEntryPointChip",
    "sendSavedPageEntryPointChip(Ljava/lang/String;)V",
    0,
  ),
  Function1<String, Unit> {
  override fun invoke(p0: String) {
    (
      receiver as
        SavedViewModel
    )
      .sendSavedPageEntryPointChip(p0)
  }
}
