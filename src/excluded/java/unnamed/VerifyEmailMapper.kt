/*
 * Maps each VerifyEmailCodeState to a VerifyEmailResult. Verified gives a success wrapping a
 * constant token, InvalidCode and WrongCode give Rejected with status 400 and the codes 910 and
 * 911, and ServerFailure gives ServerError(500).
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponseData

object VerifyEmailMapper {
    fun toVerifyEmailResult(
        state: VerifyEmailCodeState
    ): VerifyEmailResult =
        when (state) {
            VerifyEmailCodeState.Verified -> {
                // Every Verified result carries this same token string.
                val fakeJwtToken = "token"
                val data = VerifyEmailWithCodeResponseData(fakeJwtToken)
                VerifyEmailResult.Success(VerifyEmailWithCodeResponse(data))
            }
            VerifyEmailCodeState.InvalidCode -> {
                VerifyEmailResult.Failure.Rejected(400, 910)
            }
            VerifyEmailCodeState.WrongCode -> {
                VerifyEmailResult.Failure.Rejected(400, 911)
            }
            VerifyEmailCodeState.ServerFailure -> {
                VerifyEmailResult.Failure.ServerError(500)
            }
        }
}
