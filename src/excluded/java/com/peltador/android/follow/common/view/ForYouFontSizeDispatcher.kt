/*
 * Computes a float text size for the view layer and holds it in a LiveData owned by a ViewModel.
 * The size is the current text size preference scaled for the SectionFront scale type. It is
 * recomputed on every emission of textSizeChanges, and that subscription is disposed when the
 * ViewModel is cleared.
 */
package com.peltador.android.follow.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.follow.common.plusAssign
import com.peltador.text.size.TextSizePreferencesManager

import io.reactivex.disposables.CompositeDisposable

import unnamed.Logger

class ForYouFontSizeDispatcher(
    private val textSizePreferencesManager: TextSizePreferencesManager
) : ViewModel() {
    private val fontSize = MutableLiveData<Float>()
    private val disposables = CompositeDisposable()

    init {
        // Runs before the subscription so that a size is computed at construction, even if the
        // preference never changes.
        publishFontSize()
        // Re-publish the font size whenever the text size preference changes
        disposables += textSizePreferencesManager
            .textSizeChanges()
            .subscribe(
                { publishFontSize() },
                { Logger.d("TextSizeChanged", it) }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getFontSize() = fontSize

    private fun computeFontSize(): Float {
        return textSizePreferencesManager.currentTextSize().scaleFor(NytFontSize.ScaleType.SectionFront)
    }

    private fun publishFontSize() {
        getFontSize().m(computeFontSize())
    }
}
