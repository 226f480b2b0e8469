/*
 * Carries the application, session and vital ids for a vital measurement, plus optional vital and
 * view names and ids.
 */
package unnamed

data class TtidRumContext(
    val applicationId: String,
    val sessionId: String,
    val vitalId: String,
    val vitalName: String?,
    val viewId: String?,
    val viewName: String?,
) {
    /**
     * Replaces the generated toString, labelling the output TTIDRumContext and listing every field
     * in declaration order.
     */
    override fun toString(): String =
        "TTIDRumContext(" +
            "applicationId=$applicationId, " +
            "sessionId=$sessionId, " +
            "vitalId=$vitalId, " +
            "vitalName=$vitalName, " +
            "viewId=$viewId, " +
            "viewName=$viewName" +
            ")"
}
