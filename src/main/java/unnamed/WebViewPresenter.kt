package unnamed

import com.peltador.android.compliance.purr.client.contracts.models.PurrGDPROptOutStatus
import com.peltador.android.compliance.purr.client.contracts.models.PurrPreferenceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The privacy web page's presenter: the page may change the reader's privacy choices, so
 * [refresh] reads them again from [purrManagerClient] once a page of it has loaded, and [status]
 * and [optOutStatus] hold what it read.
 */
class WebViewPresenter(private val purrManagerClient: PurrManagerClient) {

    private val statusState = MutableStateFlow(purrManagerClient.currentStatus())
    private val optOutState = MutableStateFlow(purrManagerClient.getOptOutStatus())

    val status: StateFlow<PurrPreferenceStatus> get() = statusState

    val optOutStatus: StateFlow<PurrGDPROptOutStatus> get() = optOutState

    fun refresh() {
        statusState.value = purrManagerClient.currentStatus()
        optOutState.value = purrManagerClient.getOptOutStatus()
    }
}
