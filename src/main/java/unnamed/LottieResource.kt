package unnamed

import com.airbnb.lottie.compose.LottieAnimatable

/**
 * A loaded Lottie animation as the message layouts draw it: the library's animatable, which holds
 * the composition and its current progress.
 */
typealias LottieResource = LottieAnimatable
