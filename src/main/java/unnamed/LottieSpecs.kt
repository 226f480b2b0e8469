package unnamed

import com.airbnb.lottie.compose.LottieCompositionSpec

/** Lottie's composition specs for the Java composables: the specs are value classes, which Java code can't build. */
object LottieSpecs {
    @JvmStatic
    fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

    /** An animation stored on the device at [path]. */
    @JvmStatic
    fun file(path: String): LottieCompositionSpec = LottieCompositionSpec.File(path)
}
