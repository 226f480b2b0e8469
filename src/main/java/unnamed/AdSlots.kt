package unnamed

/**
 * A binding of the app graph (case 487's ad slots of the ad module); no code uses a member of it beyond its constructor.
 */
class AdSlots(
    @Suppress("unused") private val adModule: com.peltador.android.ad.AdModule,
)
