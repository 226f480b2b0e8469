package unnamed

/** The one [PushRepository] of the app. */
object PushRepositoryImpl : PushRepository
