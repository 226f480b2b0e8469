package unnamed

/** An OMA page's last answer and the variables it was asked with. */
data class OmaCacheEntry(
    val variables: OMAVariables,
    val response: OmaResponse,
)
