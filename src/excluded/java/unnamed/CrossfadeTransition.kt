/*
 * Builds a crossfade painter from a load result and passes it to the target, while the nested
 * Factory picks per result between a crossfade and the default transition.
 */
package unnamed

import coil3.decode.DataSource

public class CrossfadeTransition(
  private val target: TransitionTarget,
  private val result: ImageSource2,
  public val durationMillis: Int,
  public val preferExactIntrinsicSize: Boolean,
) : Transition2 {

  init {
    // Runs on every construction, so no instance holds a zero or negative duration.
    require(durationMillis > 0) { "durationMillis must be > 0." }
  }

  override fun transition() {
    // fadeStart is true for every result except a SuccessResult with isPlaceholderCached set.
    val params = CrossfadeParams(
      previousDrawable = target.drawable,
      nextDrawable = result.image?.toDrawable(target.view.resources),
      scale = result.loader.scale,
      durationMillis = durationMillis,
      fadeStart = result !is SuccessResult || !result.isPlaceholderCached,
      preferExactIntrinsicSize = preferExactIntrinsicSize
    )
    // A result that is neither SuccessResult nor ErrorResult builds the params but calls no target
    // method.
    when (result) {
      is SuccessResult -> target.onSuccess(params.toPainter())
      is ErrorResult -> target.onError(params.toPainter())
    }
  }

  public class Factory(
    private val durationMillis: Int = 200,
    private val preferExactIntrinsicSize: Boolean = false,
  ) : Transition2.Factory {

    init {
      require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun create(target: TransitionTarget, result: ImageSource2): Transition2 {
      // Errors and memory-cache hits skip the crossfade; a SuccessResult from
      // DataSource.MEMORY_CACHE gets the default transition.
      if (result !is SuccessResult || result.dataSource == DataSource.MEMORY_CACHE) {
        return Transition2.Factory.FactoryDefaults.create(target, result)
      }

      return CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
    }
  }
}
