/*
 * Emits fetcher results into a flow at most once per interval, timed from a timestamp kept under
 * pollTimeKey in the DataStore and re-read on every loop. When that timestamp is missing or older
 * than the interval, the loop fetches, sends, stamps the current time and waits a full interval;
 * otherwise it waits only the remaining time.
 */
package com.peltador.android.subauth.core.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.CoroutinePoller
import unnamed.Logger

class CoroutineDataStorePoller(
    private val dataStore: DataStore<Preferences>?,
    private val pollTimeKey: Preferences.Key<Long>,
    private val skipWhenNull: Boolean,
    private val dispatcher: CoroutineDispatcher,
    private val fetcher: suspend () -> Any?
) : CoroutinePoller(dispatcher, fetcher) {
    override fun poll(interval: Long): Flow<Any?> {
        return channelFlow {
            while (!isClosedForSend) {
                // Closing the channel lets the loop condition end the flow.
                if (isStopped) {
                    close()
                    continue
                }

                // -1 means no last poll time has been stored yet
                val time = dataStore?.data?.map { it[pollTimeKey] }?.firstOrNull() ?: -1L

                if (time == -1L) {
                    // With skipWhenNull set and no stored time, nothing is ever fetched, including
                    // when the DataStore is null.
                    if (skipWhenNull) {
                        delay(interval)
                        continue
                    }

                    send(fetcher())
                    resetPollTime()
                    delay(interval)
                } else {
                    if (System.currentTimeMillis() > time + interval) {
                        send(fetcher())
                        resetPollTime()
                        delay(interval)
                    } else {
                        // Interval 60000 with a stamp 20000 ms old waits 40000 ms, then re-checks.
                        delay(interval - (System.currentTimeMillis() - time))
                    }
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Stamps the current time, which starts the next interval.
     */
    suspend fun resetPollTime() {
        Logger.tag("SUBAUTH").debug("Resetting poll time for $pollTimeKey")
        dataStore?.edit { it[pollTimeKey] = System.currentTimeMillis() }
    }

    companion object
}
