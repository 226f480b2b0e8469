/*
 * Serializable bundle of inputs for the article screen: an asset list, a start index, an article
 * id and section titles per edition, with -1 marking unset numbers.
 */
package com.peltador.android.utils

import com.google.common.base.Optional
import com.peltador.android.api.cms.Asset
import com.peltador.android.edition.Edition
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

data class ArticleActivityParams(val assetList: List<Asset>? = null,
                                 val sectionName: String = "",
                                 private val articleId: Long = -1,
                                 val initialPosition: Int = -1,
                                 private val defaultSectionTitle: String? = null,
                                 private val espanolSectionTitle: String? = null) : Serializable {

    /**
     * This is not a constructor parameter, so equals and copy ignore it. The getter returns the
     * AtomicInteger itself, so callers update it in place.
     */
    private val currentPosition = AtomicInteger(-1)

    fun titleForEdition(edition: Edition): Optional<String> {
        val title = if (edition == Edition.ESPANOL)
            espanolSectionTitle
        else
            defaultSectionTitle

        return if (title == null)
            Optional.absent()
        else
            Optional.of(title)
    }

    fun initialAsset(): Optional<Asset> =
            if (initialPosition != -1 && assetList != null)
                /**
                 * Throws if initialPosition is out of range; only -1 and a null list are screened
                 * out.
                 */
                Optional.of(assetList[initialPosition])
            else
                Optional.absent()

    fun getCurrentPosition() = currentPosition

    companion object {
        /**
         * A single shared instance, so its position counter is shared as well.
         */
        @JvmField val EMPTY = ArticleActivityParams()
    }

    /**
     * A null list counts as invalid.
     */
    fun isValid(): Boolean =
            articleId != -1L
                    && initialPosition != -1
                    && assetList?.isNotEmpty() ?: false

}
