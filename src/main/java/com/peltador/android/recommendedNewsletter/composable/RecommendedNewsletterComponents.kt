/*
 * Builds the Compose pieces of a recommended-newsletter screen: a publisher header, a summary
 * padded to a fixed number of lines, small and large thumbnails, an article preview with body text
 * extracted from HTML, and a sign-up prompt whose button swaps its label for a spinner while
 * loading. Data arrives as NewsletterProduct, NewsletterIssue (imported as PreviewNews) and
 * NewsletterPreview values, and the components share no state with each other.
 * RecommendedNewsletterDetail picks an image crop through newsletterImageFor and passes it to
 * RecommendedNewsLargeThumbnail. SignUpToReadMore wraps its two-argument callback into the
 * no-argument one that LoadingSignUpButton takes. Text comes from string resources and styling
 * from NewsTheme.
 */
package com.peltador.android.recommendedNewsletter.composable

import android.util.Log

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.rememberAsyncImagePainter

import com.peltador.android.recommendedNewsletter.util.NewslettersHTMLParser

import unnamed.ArticleHeaderImage
import com.peltador.android.R.drawable as DrawableResources
import com.peltador.android.dailyfive.domain.ImageCrop
import unnamed.NewsTheme
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct
import unnamed.NewsletterIssue as PreviewNews
import com.peltador.android.R.string as StringResources

/**
 * Edge length of the square small thumbnail, applied to both width and height through size.
 */
private val ThumbnailSize = 80.dp

@Composable
fun RecommendedNewsletterPublisher(
    recommendedNewsletterData: NewsletterProduct,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Start padding for the frequency and name lines. It becomes 8 dp only when the
        // publication label is drawn, so those lines start where the label's text starts, 8 dp
        // inside its rounded background.
        var paddingStart = 0.dp

        if (recommendedNewsletterData.isPublicationEnabled) {
            paddingStart = 8.dp
            val publicationTitle = stringResource(
                id = StringResources.for_times_subscribers
            )

            Text(
                text = publicationTitle.uppercase(),
                style = NewsTheme.typography.publisherLabel,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(NewsTheme.colors.bgDefault)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }

        // The frequency line appears only when frequency is non-null. The value is formatted into
        // the send_frequency resource and the result is uppercased.
        recommendedNewsletterData.frequency?.let {
            val frequencyText = stringResource(
                id = StringResources.send_frequency, it
            )

            Text(
                text = frequencyText.uppercase(),
                style = NewsTheme.typography.publisherLabel,
                modifier = Modifier.padding(start = paddingStart, top = 12.dp)
            )
        }

        // The name is always shown, whatever the publication and frequency flags are.
        Text(
            text = recommendedNewsletterData.name,
            style = NewsTheme.typography.newsletterTitle,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = paddingStart)
        )
    }
}

@Composable
fun RecommendedNewsletterDetail(
    previewNewsData: PreviewNews,
    isTablet: Boolean,
    isLandscape: Boolean
) {
    Column {
        // Articles get a centered opinion label above a centered headline. Other issues show a
        // start-aligned title and subtitle instead. Each of these lines is skipped when its value
        // is null.
        if (previewNewsData.isArticle) {
            Text(
                text = stringResource(id = StringResources.opinion).uppercase(),
                style = NewsTheme.typography.opinionLabel,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            previewNewsData.title?.let {
                Text(
                    text = it,
                    style = NewsTheme.typography.opinionHeadline,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
            }
        } else {
            previewNewsData.title?.let {
                androidx.compose.material.Text(
                    text = it,
                    style = NewsTheme.typography.headline,
                    textAlign = TextAlign.Start
                )
            }

            previewNewsData.subtitle?.let {
                Text(
                    text = it,
                    style = NewsTheme.typography.subheadline,
                    modifier = Modifier.padding(top = 8.dp),
                    textAlign = TextAlign.Start
                )
            }
        }

        // Landscape always uses a square image. In portrait, phones get square and tablets get
        // 3:2.
        val forceSquareThumbnail =
            if (isLandscape) true else !isTablet

        // The same flag chooses both the crop key and the box's aspect ratio, so the requested
        // crop family follows the frame shape.
        RecommendedNewsLargeThumbnail(
            crop = newsletterImageFor(previewNewsData.newsImage, squareStyle = forceSquareThumbnail),
            useSquareImage = forceSquareThumbnail
        )

        RecommendedNewsletterTextContent(previewNewsData = previewNewsData)
    }
}

@Composable
fun RecommendedNewsletterSummary(
    recommendedNewsletterProductData: NewsletterProduct,
    modifier: Modifier = Modifier
) {
    // Holds the text actually displayed. It starts as the description and is replaced with a
    // padded copy after a layout that comes out shorter than four lines.
    var newsSummaryText: String? by remember { mutableStateOf(recommendedNewsletterProductData.newsletterDescription) }
    val num = 4

    // A null description is shown as a single space. That still lays out as one line, so the
    // padding step runs.
    Text(
        text = newsSummaryText ?: " ",
        modifier = modifier,
        textAlign = TextAlign.Start,
        style = NewsTheme.typography.textSmall,
        onTextLayout = { textLayoutResult ->
            // pads the summary with blank lines up to four lines
            if (textLayoutResult.lineCount < num) {
                // Example: a description that lays out on 2 lines gets 4 - 2 = 2 copies of "\n ".
                // The next layout then has 4 lines and the check stops. Each added line holds a
                // space so it keeps a line height.
                val additionalLines =
                    "\n ".repeat(num - textLayoutResult.lineCount)
                // The padding is appended to the original description rather than to the current
                // text, so a repeated layout pass cannot stack padding on top of padding.
                newsSummaryText =
                    recommendedNewsletterProductData.newsletterDescription + additionalLines
            }
        }
    )
}

@Composable
fun RecommendedNewsSmallThumbnail(
    recommendedNewsletterProductData: NewsletterProduct,
    modifier: Modifier = Modifier
) {
    // With no photo URL nothing is emitted, so no 80 dp space is reserved either.
    if (recommendedNewsletterProductData.photoUrl != null) {
        val graphicUrl: String? = recommendedNewsletterProductData.photoUrl
        Image(
            painter = rememberAsyncImagePainter(model = graphicUrl),
            contentDescription = null,
            modifier = modifier
                .size(ThumbnailSize)
                .background(NewsTheme.colors.bgDefault)
        )
    }
}

@Composable
fun RecommendedNewsLargeThumbnail(crop: ImageCrop?, useSquareImage: Boolean) {
    // The ratio is width divided by height, so 1.5 gives a 3:2 frame.
    val threeByTwoAspectRatio = 1.5F
    val oneByOneAspectRatio = 1F
    val aspectRatio = if (useSquareImage) oneByOneAspectRatio else {
        threeByTwoAspectRatio
    }

    val url = crop?.url
    // Without a crop URL the whole box is skipped, including its 16 dp top padding.
    if (url != null) {
        // Width is capped at 884 dp and height follows from the ratio. At full width a 3:2 frame
        // is 884 / 1.5 ≈ 589.3 dp tall, and a square frame is 884 dp tall. The themed background
        // shows wherever the image does not cover the box.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .widthIn(max = 884.dp)
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .background(NewsTheme.colors.bgDefault)
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = url),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
fun RecommendedNewsletterTextContent(
    previewNewsData: PreviewNews
) {
    // The body is rendered only when articleText is non-null. If extraction yields null, an empty
    // string is shown and its vertical padding is kept.
    previewNewsData.articleText?.let {
        val htmlParser = NewslettersHTMLParser.INSTANCE

        val articleText = htmlParser.extractArticleText(it)
        Text(
            text = articleText ?: "",
            style = NewsTheme.typography.textLarge,
            modifier = Modifier.padding(
                top = 20.dp, bottom = 16.dp
            )
        )
    }
}

/**
 * The icon carries the spoken description, and the label's semantics are cleared. Accessibility
 * therefore reads only the cd_sign_up text, not that text followed by the visible label.
 */
@Composable
private fun SignUpButtonContent(contentDescription: String) {
    Icon(
        painter = painterResource(id = DrawableResources.ic_newsletter_plus),
        contentDescription = contentDescription,
        modifier = Modifier.size(ButtonDefaults.IconSize)
    )

    Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))

    val signUpText = stringResource(id = StringResources.sign_up)

    Text(
        text = signUpText,
        modifier = Modifier.clearAndSetSemantics {},
        style = NewsTheme.typography.buttonLabel
    )
}

/**
 * Declared on RowScope because button content is laid out in a row, which is what allows the
 * spinner to center vertically.
 */
@Composable
private fun RowScope.SignUpButtonLoading() {
    CircularProgressIndicator(
        modifier = Modifier.align(
            Alignment.CenterVertically
        ).size(16.dp),
        color = NewsTheme.colors.textAction,
        strokeWidth = 2.dp
    )
}

@Composable
fun SignUpToReadMore(
    newsletterPreviewData: NewsletterPreview,
    isSignUpLoading: Boolean,
    onClickSignUp: (
        NewsletterProduct,
        Boolean
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    // Two spans: the highlighted preview notice, then a space and the sign-up prompt in body
    // style.
    val fullText = buildAnnotatedString {
        withStyle(style = NewsTheme.typography.highlightSpan) {
            append(
                stringResource(StringResources.this_is_a_preview)
            )
        }

        withStyle(style = NewsTheme.typography.bodySpan) {
            append(" ")
            append(
                stringResource(StringResources.sign_up_to_read_more)
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = fullText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            letterSpacing = 0.sp
        )

        val newsletterName = newsletterPreviewData.newsletterProduct.name

        // The wrapped callback always passes this preview's product together with true. The
        // newsletter name is used only for the button's content description.
        LoadingSignUpButton(isSignUpLoading, {
            onClickSignUp(
                newsletterPreviewData.newsletterProduct,
                true
            )
        }, newsletterName)
    }
}

@Composable
fun ThankYouForSigningUp(modifier: Modifier = Modifier) {
    val annotatedText = buildAnnotatedString {
        withStyle(style = NewsTheme.typography.highlightSpan) {
            append(
                stringResource(StringResources.thank_you_for_signing_up)
            )
        }

        withStyle(style = NewsTheme.typography.bodySpan) {
            append(" ")
            append(
                stringResource(StringResources.you_can)
            )
        }
    }

    // A tap looks up the string annotations at the tapped character offset and logs the item of
    // the first one. If no annotation covers that offset, nothing happens.
    ClickableText(
        text = annotatedText,
        modifier = modifier
            .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 32.dp),
        style = TextStyle(
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        ),
        onClick = { offset ->
            val tag = annotatedText.getStringAnnotations(offset, offset).firstOrNull()
            if (tag != null) {
                Log.d("Clicked", tag.item)
            }
        }
    )
}

@Composable
fun NewsletterSubscriptionSuccessful(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(StringResources.subscription_success),
        style = NewsTheme.typography.textSmall,
        textAlign = TextAlign.Start,
        modifier = modifier
    )
}

/**
 * call this to get the content description for any publisher component
 */
@Composable
fun publisherContentDescription(data: NewsletterProduct): String {
    // Mirrors the labels in RecommendedNewsletterPublisher. The subscriber label appears only when
    // publication is enabled and is uppercased as on screen. The frequency string here is not
    // uppercased.
    val subscribers = if (data.isPublicationEnabled) {
        stringResource(
            id = StringResources.for_times_subscribers
        )
            .uppercase()
    } else {
        null
    }
    val frequency = data.frequency?.let {
        val frequencyText = stringResource(
            id = StringResources.send_frequency, it
        )

        frequencyText
    }

    // Missing parts leave empty slots, for example a product named "Morning" with neither part
    // gives "Morning, , ". The order is name, then frequency, then subscribers, which differs from
    // the on-screen order.
    return "${data.name}, ${frequency ?: ""}, ${subscribers ?: ""}"
}

/**
 * Square style tries the "square640" crop, then "mediumThreeByTwo440". Otherwise it tries
 * "largeHorizontalJumbo", then "threeByTwoLargeAt2X". A null header image, a null crops map or a
 * missing key yields null, which hides the large thumbnail.
 */
private fun newsletterImageFor(previewArticleHeaderImage: ArticleHeaderImage?, squareStyle: Boolean): ImageCrop? =
    if (squareStyle) {
        previewArticleHeaderImage?.crops
            ?.get("square640")
            ?: previewArticleHeaderImage?.crops?.get("mediumThreeByTwo440") ?: null
    } else {
        previewArticleHeaderImage?.crops
            ?.get("largeHorizontalJumbo")
            ?: previewArticleHeaderImage?.crops
                ?.get("threeByTwoLargeAt2X")
    }

@Composable
fun LoadingSignUpButton(
    isSignUpLoading: Boolean,
    onClickSignUp: () -> Unit,
    newsletterName: String,
    modifier: Modifier = Modifier
) {
    // Taps call onClickSignUp in both the loading and idle states; only the button content changes
    // with isSignUpLoading.
    OutlinedButton(
        onClick = { onClickSignUp() },
        modifier = modifier.wrapContentSize(),
        border = BorderStroke(
            1.dp,
            NewsTheme.colors.borderDefault
        )
    ) {
        // While loading, a 16 dp spinner replaces both the icon and the label. Otherwise the
        // icon's description is the cd_sign_up resource formatted with the newsletter name.
        if (isSignUpLoading) {
            SignUpButtonLoading()
        } else {
            val newsletterNameString = newsletterName

            SignUpButtonContent(
                contentDescription = stringResource(
                    id = StringResources.cd_sign_up,
                    newsletterNameString
                )
            )
        }
    }
}
