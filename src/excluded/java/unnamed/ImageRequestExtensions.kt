/*
 * Builds a set of module-level values from default arguments and pairs each with a getter that
 * reads it from an ImageRequest through coil3.d.a or from an AppContextHolder through coil3.d.b,
 * then casts the result to the expected type. The builder extensions write the transformation and
 * size values into the builder's extras, and the transformations are also added to the memory
 * cache key. Two further builder helpers install placeholder and error factories that load a
 * drawable resource from the request's context.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

val transformationsKey: coil3.c.c_2 = coil3.c.c_2(emptyList())

val sizeKey: coil3.c.c_2 = coil3.c.c_2(Transition2.TransitionFactory.FactoryDefaults)

val bitmapConfigKey: coil3.c.c_2 = coil3.c.c_2(coil3.util.b.a())

val colorSpaceKey: coil3.c.c_2 = coil3.c.c_2(coil3.util.b.c())

val allowHardwareKey: coil3.c.c_2 = coil3.c.c_2(true)

val lifecycleKey: coil3.c.c_2 = coil3.c.c_2(null)

val allowInexactSizeKey: coil3.c.c_2 = coil3.c.c_2(true)

val allowMemoryCacheKey: coil3.c.c_2 = coil3.c.c_2(true)

val allowRetryKey: coil3.c.c_2 = coil3.c.c_2(false)

fun allowInexactSize(imageRequest: ImageRequest): Boolean = coil3.d.a(imageRequest, allowInexactSizeKey) as Boolean

fun allowMemoryCache(imageRequest: ImageRequest): Boolean = coil3.d.a(imageRequest, allowMemoryCacheKey) as Boolean

fun allowRetry(imageRequest: ImageRequest): Boolean = coil3.d.a(imageRequest, allowRetryKey) as Boolean

fun allowRetry(animatedTransformationLifecycle: AppContextHolder): Boolean = coil3.d.b(animatedTransformationLifecycle, allowRetryKey) as Boolean

fun bitmapConfig(imageRequest: ImageRequest): Bitmap.Config = coil3.d.a(imageRequest, bitmapConfigKey) as Bitmap.Config

fun bitmapConfig(animatedTransformationLifecycle: AppContextHolder): Bitmap.Config = coil3.d.b(animatedTransformationLifecycle, bitmapConfigKey) as Bitmap.Config

val coil3.c.c_2.a.bitmapConfig
    get() = bitmapConfigKey

val coil3.c.c_2.a.allowRetry
    get() = allowRetryKey

fun colorSpace(animatedTransformationLifecycle: AppContextHolder): ColorSpace? = coil3.d.b(animatedTransformationLifecycle, colorSpaceKey) as ColorSpace?

fun ImageRequest.lifecycle(): Lifecycle? = coil3.d.a(this, lifecycleKey) as Lifecycle?

fun allowHardware(animatedTransformationLifecycle: AppContextHolder): Boolean = coil3.d.b(animatedTransformationLifecycle, allowHardwareKey) as Boolean

fun transformations(imageRequest: ImageRequest): List<Transformation> = coil3.d.a(imageRequest, transformationsKey) as List<Transformation>

fun size(imageRequest: ImageRequest): Transition2.TransitionFactory = coil3.d.a(imageRequest, sizeKey) as Transition2.TransitionFactory

/**
 * Goes through toSize, so a maxSize of 0 or less stores FactoryDefaults instead of a size-specific
 * factory.
 */
fun withMaxSize(builder: ImageRequest.Builder, maxSize: Int): ImageRequest.Builder = builder.withSize(maxSize.toSize())

/**
 * Installs a placeholder factory. For each request it loads drawable resource `scale` from that
 * request's context and converts it with toPainter.
 */
fun withBitmapConfig(builder: ImageRequest.Builder, scale: Int): ImageRequest.Builder =
    builder.placeholderFactory {
            it.scaleSource(
                scale,
            )
        }

/**
 * 200 gives CrossfadeTransition.Factory(200), while 0 or -5 give FactoryDefaults.
 */
fun Int.toSize(): Transition2.TransitionFactory =
    if (this > 0) {
        CrossfadeTransition.Factory(this)
    } else {
        Transition2.TransitionFactory.FactoryDefaults
    }

fun ImageRequest.scaleSource(
    nthSquared: Int,
): Image {
    return ContextUtils.getDrawableCompat(context, nthSquared).toPainter()
}

fun ImageRequest.scaleImage(nthSquared: Int): Image {
    return ContextUtils.getDrawableCompat(context, nthSquared).toPainter()
}

/**
 * Same loading path as the placeholder helper, but installed as the error factory through
 * scaleImage.
 */
fun ImageRequest.Builder.withImageScale(
    drawableResId: Int,
): ImageRequest.Builder =
    errorFactory { it.scaleImage(drawableResId) }

fun ImageRequest.Builder.withTarget(imageView: ImageView): ImageRequest.Builder = target(ImageViewTarget(imageView))

/**
 * Writes the list under transformationsKey and also adds it to the memory cache key. Requests with
 * different transformations therefore do not share cached entries.
 */
fun ImageRequest.Builder.withTransformations(transformations: List<Transformation>): ImageRequest.Builder {
    extras.b(transformationsKey, transformations.toUnmodifiableCopy())
    // The counter starts at 0 and is shared by every call of the join lambda, so each element gets
    // the next index. Keys a and b give "0:a, 1:b", and the reverse order gives a different cache
    // key.
    val ref = Ref.IntRef()
    memoryCacheKeyExtra(
        "coil#transformations",
        transformations.joinToString(transform = { ref.describe(it) }),
    )
    return this
}

/**
 * The vararg array is turned into a list and passed to the list overload.
 */
fun ImageRequest.Builder.withTransformations(vararg transformations: Transformation): ImageRequest.Builder =
    withTransformations(ArrayUtils3.toList(transformations))

/**
 * Returns the same builder so calls can be chained.
 */
fun ImageRequest.Builder.withSize(size: Transition2.TransitionFactory): ImageRequest.Builder {
    extras.b(sizeKey, size)
    return this
}

// Prefixes each transformation's key with its running position in the list.
private fun Ref.IntRef.describe(transformation: Transformation): CharSequence {
    // The post-increment writes the current index and then advances the counter for the next
    // element.
    return "${element++}:${transformation.cacheKey}"
}
