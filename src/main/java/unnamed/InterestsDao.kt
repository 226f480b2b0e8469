package unnamed

/**
 * A binding of the app graph (case 230's access object of the interests database; no code runs a query of it); no code uses a member of it beyond its constructor.
 */
class InterestsDao(
    @Suppress("unused") private val database: com.peltador.android.interests.db.InterestsDatabase,
)
