package unnamed

/** A mapping of two values to a result, as the media mappers implement it. */
interface SuspendBlock<in A, in B, out R> : (A, B) -> R
