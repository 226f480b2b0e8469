package unnamed

/**
 * A binding of the app graph (case 487's ad slots of the ad module); the tree shows no member of it beyond its constructor.
 */
class AdSlots(
    @Suppress("unused") private val adModule: com.peltador.android.ad.AdModule,
)
