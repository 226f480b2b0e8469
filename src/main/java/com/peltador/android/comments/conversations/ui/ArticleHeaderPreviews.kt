/*
 * Previews of ArticleHeader across combinations of article data and display flags. Each preview
 * builds a positional ArticleData and a DisplayConfigUiModel, then passes both to ArticleHeader
 * with a boolean and a no-op callback. The third ArticleHeader argument is false everywhere except
 * the final preview.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.runtime.Composable
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel

@Composable
fun previewDefaultArticleHeader() {
    // Baseline case: the fourth argument is set, the fifth is empty, the sixth is null and the
    // ninth is false, with a fully default config.
    val articleData = ArticleData(
        "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        "",
        "",
        "round table",
        "",
        null,
        "",
        102,
        false,
        ""
    )

    val displayConfig = DisplayConfigUiModel()
    ArticleHeader(
        articleData,
        displayConfig,
        false,
        {}
    )
}

@Composable
fun previewArticleHeaderWithImage() {
    // Unlike the baseline, the fifth argument holds an image URL, the sixth is non-null and the
    // ninth is true.
    val articleData = ArticleData(
        "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        "",
        "",
        "round table",
        "https://images.example/images/placeholder.jpg",
        "Opinion",
        "",
        102,
        true,
        ""
    )

    // Only enableArticlePhoto differs from the default DisplayConfigUiModel. Every other flag keeps
    // its default.
    val displayConfig = DisplayConfigUiModel(enableArticlePhoto = true)

    ArticleHeader(
        articleData,
        displayConfig,
        false,
        {}
    )
}

@Composable
fun previewArticleHeaderSouthKorea() {
    val articleData = ArticleData(
        "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        "",
        "",
        "South Korea Dispatch",
        "",
        "World",
        "Best of International",
        102,
        true,
        ""
    )

    // All three pill flags are on, and the fourth, sixth and seventh arguments are all non-empty.
    val displayConfig = DisplayConfigUiModel(kickerPill = true, storylinePill = true, sectionPill = true)

    ArticleHeader(
        articleData,
        displayConfig,
        false,
        {}
    )
}

@Composable
fun previewArticleHeaderOpinion() {
    val articleData = ArticleData(
        "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        "",
        "",
        "round table",
        "",
        "Opinion",
        "",
        102,
        true,
        ""
    )

    // The data matches the image preview except for the empty fifth argument, and the config is
    // left at its defaults, so no photo or pill flag is enabled.
    val displayConfig = DisplayConfigUiModel()

    ArticleHeader(
        articleData,
        displayConfig,
        false,
        {}
    )
}

@Composable
fun previewArticleHeaderMidterms() {
    // Uses a different headline and the number 627. The seventh argument is empty while
    // storylinePill stays at its default.
    val articleData = ArticleData(
        "Influencers Have a Lot to Say About Politics. Many Are Quietly Paid for It.",
        "",
        "",
        "2026 Midterm Elections",
        "https://images.example/images/placeholder.jpg",
        "U.S.",
        "",
        627,
        true,
        ""
    )

    // Combines the kicker and section pills with the article photo.
    val displayConfig = DisplayConfigUiModel(kickerPill = true, sectionPill = true, enableArticlePhoto = true)

    ArticleHeader(
        articleData,
        displayConfig,
        false,
        {}
    )
}

@Composable
fun previewArticleHeaderWithoutSection() {
    // This is the only preview whose fourth argument is null.
    val articleData = ArticleData(
        "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        "",
        "",
        null,
        "",
        "Opinion",
        "",
        102,
        true,
        ""
    )

    val displayConfig = DisplayConfigUiModel()

    // This is the only preview that passes true as ArticleHeader's third argument.
    ArticleHeader(
        articleData,
        displayConfig,
        true,
        {}
    )
}
