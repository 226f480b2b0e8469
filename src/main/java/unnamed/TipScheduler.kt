package unnamed

/**
 * A binding of the app graph (case 480's scheduler of the above-nav tips, over the tip clock store and the on-site messaging params); no code uses a member of it beyond its constructor.
 */
class TipScheduler(
    @Suppress("unused") private val clockStore: com.peltador.android.features.abovenavbanner.tip.clock.TipClockStore,
    @Suppress("unused") private val omaParams: Any,
)
