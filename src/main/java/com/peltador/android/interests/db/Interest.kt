package com.peltador.android.interests.db

import com.peltador.android.features.you.interests.db.TrackingParam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What one interest of the You tab holds, one subclass for each interest type that InterestMapper
 * maps from the interests query (audio, books, column, flashback quiz, shuffle, filter, movies,
 * news quiz, newsletter). Serializable, so an interest can be stored as JSON (InterestJson).
 */
@Serializable
sealed class Interest {

    /** A followed podcast show: its collection and the scheduler that feeds it. */
    @Serializable
    data class AudioInterest(
        val audioUri: String,
        val schedulerUri: String,
    ) : Interest() {
        /** The followed show is the audio collection; none when the uri is blank. */
        fun showId(): String? = audioUri.ifBlank { null }
    }

    /**
     * Saved books: how many, the books, and where the reader saved them. Stored under the keys
     * that InterestJson reads back (totalSaved, savedBooks, sourceInteractives).
     */
    @Serializable
    data class BooksInterest(
        @SerialName("totalSaved") val count: Int,
        @SerialName("savedBooks") val books: List<Book>,
        @SerialName("sourceInteractives") val sources: List<SourceData>,
    ) : Interest()

    /** Saved movies: how many, the movies, and where the reader saved them. */
    @Serializable
    data class MoviesInterest(
        val count: Int,
        val movies: List<Movie>,
        val sources: List<SourceData>,
    ) : Interest()

    @Serializable
    data class Book(
        val author: String,
        val title: String,
        val imageUrl: String,
    )

    @Serializable
    data class Movie(
        val director: String,
        val title: String,
        val imageUrl: String,
    )

    /** A column: its collection's names, links, overview, image and tone, and its latest assets. */
    @Serializable
    data class ColumnInterest(
        val columnName: String,
        val columnShortName: String,
        val columnUri: String,
        val columnProviderName: String,
        val columnProviderUri: String,
        val columnOverview: String,
        val hasLiveContent: Boolean,
        val backdropImage: PromotionalMedia?,
        val tagline: String,
        val contentTone: String,
        val entries: List<InterestAsset>,
    ) : Interest()

    /** A newsletter: its collection's names, links, overview, image and tone, and its latest assets. */
    @Serializable
    data class NewsletterInterest(
        val newsletterName: String,
        val newsletterAuthor: String,
        val newsletterProviderName: String,
        val newsletterProviderUri: String,
        val newsletterRelatedProviders: String,
        val newsletterProviderOverview: String,
        val hasLiveCategoryContent: Boolean,
        val categoryImage: PromotionalMedia?,
        val categoryTagline: String,
        val categoryContentTone: String,
        val entries: List<InterestAsset>,
    ) : Interest()

    /**
     * The flashback quiz: its title, subtitle and year, the answers, and the featured article
     * (date is its first publication in epoch milliseconds, 0 when unknown).
     */
    @Serializable
    data class FlashbackQuizInterest(
        val title: String?,
        val subtitle: String?,
        val year: Int?,
        val answers: List<String>,
        val date: Long,
        val url: String?,
        val asset: InterestAsset,
    ) : Interest()

    /** Personalized assets in the order the server ranked them. */
    @Serializable
    data class ShuffleInterest(
        val items: List<PersonalizedItem>,
    ) : Interest()

    /** Tagged filters, each with its own assets. */
    @Serializable
    data class FilterInterest(
        val tags: List<String>,
        val filters: Set<Filter>,
    ) : Interest()

    @Serializable
    data class Filter(
        val value: String,
        val filterName: String,
        val assets: List<PersonalizedItem>,
    )

    /** An asset with the tracking params that came with it (empty for plain top assets). */
    @Serializable
    data class PersonalizedItem(
        val asset: InterestAsset,
        val tracking: List<TrackingParam>,
    )

    /** The news quiz: the quiz to take, the reader's result once taken, and the promo's tone. */
    @Serializable
    data class NewsQuizInterest(
        val completedData: CompletedNewsQuizData,
        val initialData: InitialNewsQuizData,
        val interestTone: String,
    ) : Interest()

    /** The reader's result; every field is null until the quiz is taken. */
    @Serializable
    data class CompletedNewsQuizData(
        val scorePercent: Float?,
        val totalQuestions: Int?,
        val correctAnswers: Int?,
        val questionResult: List<Boolean>?,
    )

    @Serializable
    data class InitialNewsQuizData(
        val asset: InterestAsset,
        val pageName: String,
        val choices: List<Choice>,
        val correctChoiceId: String,
        val totalQuestions: Int?,
        val totalCorrect: Int?,
        val totalIncorrect: Long,
    )

    @Serializable
    data class Choice(
        val text: String,
        val id: String,
    )
}
