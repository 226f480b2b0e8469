package unnamed

/** Reads and writes the saved_subsections table; SubSectionDao is Room's implementation. */
interface SubSectionDaoInterface {
    suspend fun getAll(): List<SubSectionEntity>

    suspend fun clearAll()

    suspend fun insertAll(subsections: List<SubSectionEntity>)
}
