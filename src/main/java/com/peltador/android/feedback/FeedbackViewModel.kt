/*
 * Backs a feedback screen by loading app and account details for display and by sending feedback
 * under a time limit, reporting results through LiveData. retrieveAppInfo fetches the account and
 * status together, then builds a map of labels to values. sendEmail posts Loading, then Success or
 * Error. Both run in viewModelScope, so pending work stops when the view model is cleared.
 */
package com.peltador.android.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.ApiService
import unnamed.FeedbackStatus
import unnamed.Logger
import unnamed.PerformanceTraceSink
import unnamed.ResourceProvider

class FeedbackViewModel(private val feedbackProvider: FeedbackProvider, private val fieldProvider: ApiService,
                        private val resourceProvider: ResourceProvider,
                        private val performanceTrackerClient: PerformanceTraceSink): ViewModel() {

    /**
     * Pairs the raw account name, which may be empty, with the label-to-value map, where an empty
     * name shows as placeholder text.
     */
    val infoLiveData = MutableLiveData<Pair<String, Map<String, String>>>()
    val emailStatusLiveData = MutableLiveData<FeedbackStatus>()

    init {
        feedbackProvider.initialize()
    }

    fun retrieveAppInfo() {
        viewModelScope.launch{
            // Both lookups start before either is awaited, so they run at the same time.
            val userNameLoader = async { fieldProvider.userAccount() }
            val subscriptionStateLoader = async { fieldProvider.status() }
            val userName = userNameLoader.await()
            val fieldMap = mapOf(
                    resourceProvider.deviceLabel() to fieldProvider.deviceInfo(),
                    resourceProvider.versionLabel() to "${fieldProvider.versionName()}(${fieldProvider.versionCode()})",
                    resourceProvider.userAccountLabel() to userName.ifEmpty { resourceProvider.noUserAccountText() },
                    resourceProvider.statusLabel() to subscriptionStateLoader.await())
            infoLiveData.postValue(Pair(userName, fieldMap))
        }
    }

    fun sendEmail(email: String, body: String,
                  screenshotPath: String?,
                  extraFeedbackData: List<String>) {
        // Loading is posted before launch, so observers get it ahead of any outcome.
        emailStatusLiveData.postValue(FeedbackStatus.Loading)
        viewModelScope.launch {
            try {
                // Sending gives up after 10 seconds
                withTimeout(10000L) {
                    feedbackProvider.sendFeedback(email, body, screenshotPath, extraFeedbackData)
                    performanceTrackerClient.setScreenName("User Sent Feedback")
                    emailStatusLiveData.postValue(FeedbackStatus.Success(""))
                }
            } catch (ex: Exception) {
                Logger.logInfoThrowable(ex)
                emailStatusLiveData.postValue(FeedbackStatus.Error(ex))
            }
        }
    }
}
