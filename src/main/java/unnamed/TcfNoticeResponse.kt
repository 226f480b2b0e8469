package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The TCF notice response of the older privacy schema: the notice currently in force, which
 * TcfPreferenceParser turns into CurrentTCFNoticeData.
 */
data class TcfNoticeResponse(
    val currentTcfNotice: CurrentTcfNotice,
) : Fragment.Data {
    data class CurrentTcfNotice(
        val tcfVersion: Int,
        val cmpId: Int,
        val cmpVersion: Int,
        val vendorListVersion: Int,
    )
}
