/*
 * Holds one serializable message and turns its parts into Compose annotated text and media asset
 * choices. Body entries are rendered in order, each with its own span style. The center-modal
 * split moves button-styled entries out of the body and into a secondary line, unless the action
 * map supplies a "title", which takes that place. Media is resolved from the resource type into
 * one of three asset kinds, with theme paths built from the "url" entry. Every derived property is
 * recomputed on each read, and nothing is cached.
 */
package com.peltador.android.libs.messagingarchitecture.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import com.peltador.android.unfear.nytdesignsystem.model.StyledText
import kotlinx.serialization.Serializable
import com.peltador.android.libs.messagingarchitecture.core.sendAnalyticsFor
import unnamed.DisplayProperties
import unnamed.TriggerProperties
import unnamed.toTextStyle
import java.util.UUID

/**
 * When no id is given, a new random UUID is used, so two messages built without an id never
 * compare equal.
 */
@Serializable
data class Message(
    val id: String = UUID.randomUUID().toString(),
    val audience: String,
    val name: String,
    val weight: Int,
    val unit: String,
    val placement: MessageProperties?,
    val presentationRule: MessageProperties?,
    val cadence: Int,
    val action: MessageProperties?,
    val cancelable: Boolean,
    val body: List<StyledText>,
    val kicker: String?,
    val mediaResource: MessageProperties?,
    val analyticsModuleName: String,
    val analyticsLabel: String,
    val staticContent: List<StaticContent>?
) {
    @Composable
    fun styledBody(): AnnotatedString {
        return body.convertToAnnotatedString()
    }

    @Composable
    fun centerModalContent(): Pair<AnnotatedString, AnnotatedString?> {
        val mutableBody = ArrayList(body)
        val titleText = getTitleText()

        var bodyStyledTitle: StyledText? = null
        // Button-styled entries are taken out of the body; the last one is the fallback title
        body.forEach { text ->
            if (text.style == NytTextStyle.MESSAGE_BUTTON) {
                // Removal drops the first equal entry, and each match triggers one removal, so
                // repeated button entries are all taken out.
                mutableBody.remove(text)
                // This is overwritten on each match, so the last button-styled entry wins.
                bodyStyledTitle = text
            }
        }

        // The action title takes priority over the body button. For example, body [A, B(button)]
        // with title "Go" gives (A, "Go"), and B is still removed.
        val secondaryText = titleText ?: bodyStyledTitle
        return when(secondaryText) {
            null -> Pair(mutableBody.convertToAnnotatedString(), null)
            else -> Pair(mutableBody.convertToAnnotatedString(), listOf(secondaryText).convertToAnnotatedString())
        }
    }

    @Composable
    fun List<StyledText>.convertToAnnotatedString(): AnnotatedString {
        return toSingleParagraphAnnotatedString()
    }

    @Composable
    fun List<StyledText>.toSingleParagraphAnnotatedString(): AnnotatedString {
        return buildAnnotatedString {
            this@toSingleParagraphAnnotatedString.forEach { styledText ->
                val textStyle = styledText.style
                    .toTextStyle(isInverted = false)
                    .toSpanStyle()
                // Each style is pushed and popped around its own text so it can't leak into the
                // next entry. No separator is added, so the entries run together as one paragraph.
                this.pushStyle(textStyle)
                append(styledText.text)
                pop()
            }
        }
    }

    /** How the message is shown, read from its placement. */
    val displayProperties: DisplayProperties? get() = placement?.let(::DisplayProperties)

    /** When the message may show, read from its presentation rule (e.g. a "percent" of progress). */
    val triggerProperties: TriggerProperties? get() = presentationRule?.let(::TriggerProperties)

    val title: String? get() = getTitleText()?.text

    /** The call-to-action label of its action, if any. */
    val cta: String? get() = action?.map()?.get("cta")

    val image: MediaAsset? get() = resolveAsset()

    @Composable
    fun formattedBody(): AnnotatedString = styledBody()

    /** The kicker as the headline (empty without one), and the body. */
    @Composable
    fun formattedTexts(): Pair<AnnotatedString, AnnotatedString> = AnnotatedString(kicker.orEmpty()) to styledBody()

    /**
     * The call passes an argument, so it resolves to the imported top-level function rather than
     * recursing into this member.
     */
    @Composable
    fun sendAnalyticsFor() = sendAnalyticsFor(this)

    fun getTitleText(): StyledText? {
        // The "title" value is wrapped in the button style so it renders like a button entry taken
        // from the body.
        val titleText = action?.map()?.get("title") as String?
        return titleText?.let { StyledText(text = it, style = NytTextStyle.MESSAGE_BUTTON) }
    }

    sealed class MediaAsset(
        val lightPath: String?,
        val nightPath: String?,
        val extension: String?,
    ) {
        fun pathFor(isDarkMode: Boolean): String? = if (isDarkMode) nightPath else lightPath

        class ThemedImage(
            lightPath: String?,
            nightPath: String?,
        ) : MediaAsset(
            lightPath = lightPath,
            nightPath = nightPath,
            extension = ".png",
        )

        /**
         * This kind has no paths, so pathFor returns null in either mode.
         */
        data object BundledAnimation : MediaAsset(
            lightPath = null,
            nightPath = null,
            extension = ".json",
        )

        class RemoteAnimation(
            lightPath: String?,
            nightPath: String?,
            val bundledName: String?,
        ) : MediaAsset(
            lightPath = lightPath,
            nightPath = nightPath,
            extension = ".json",
        )
    }

    val url: String?
        get() = mediaResource?.map()?.get("url") as String?

    fun imagePath(theme: String, fileExtension: String): String =
        "newsreader/oma-media-resource-assets/images/$theme/${url}$fileExtension"

    /**
     * A new asset instance is built on every call. Any unlisted type, or a missing resource,
     * yields null.
     */
    fun resolveAsset(): MediaAsset? = when (mediaResource?.type()) {
        "animation" -> MediaAsset.BundledAnimation

        "remote_animation" ->
            MediaAsset.RemoteAnimation(
                lightPath = imagePath("light", ".json"),
                nightPath = imagePath("night", ".json"),
                bundledName = mediaResource!!.map()!!["bundled"] as String?,
            )

        "image" ->
            MediaAsset.ThemedImage(
                lightPath = imagePath("light", ".png"),
                nightPath = imagePath("night", ".png"),
            )

        else -> null
    }

    /**
     * Both conditions must hold: the type must be "remote_animation" and the "url" entry must be
     * present.
     */
    fun hasRemoteAnimation(): Boolean =
        resolveAsset() is MediaAsset.RemoteAnimation && url != null

    /**
     * The "resource.bundled.name" key is preferred. Otherwise it falls back to "bundled", the key
     * that RemoteAnimation.bundledName reads.
     */
    fun getBundledName(): String? =
        mediaResource?.map()?.get("resource.bundled.name") as String?
            ?: mediaResource?.map()?.get("bundled") as String?
}
