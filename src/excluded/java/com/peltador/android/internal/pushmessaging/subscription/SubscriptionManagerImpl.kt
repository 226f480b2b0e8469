/*
 * Keeps a push-messaging subscription in step with the latest user, device token and tag metadata,
 * and adds or removes its tags on request. Construction saves any subscription given for
 * migration, schedules a tag refresh job, then starts three collectors that each store their
 * latest value in a shared field and call initSubscription. Once all three fields are set, that
 * method compares the stored subscription with them and, when nothing is stored or something
 * differs, replaces any pending "initSubscription" work with a SubscriptionWorker request. Tag
 * edits call the API directly and save the tag set the response reports.
 */
package com.peltador.android.internal.pushmessaging.subscription

import androidx.work.ExistingWorkPolicy
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao
import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerWorker
import com.peltador.android.internal.pushmessaging.util.ControlledRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.StreamSource
import unnamed.TagItem
import unnamed.TokenFlowSource
import unnamed.UserFlowSource
import unnamed.WorkScheduler
import timber.log.Timber
class SubscriptionManagerImpl(
    val config: PushMessaging.Config,
    val userFlows: UserFlowSource,
    val tokenFlows: TokenFlowSource,
    private val api: PushSubscriptionAPI,
    val dao: PushMessagingDao,
    val tagFlows: StreamSource<Set<TagItem>>,
    val appVersion: String,
    val workManager: WorkScheduler,
    private val clientId: String,
    private val appName: String,
    private val scope: CoroutineScope
) : PushMessaging {

    /**
     * These three fields are written only by the collectors in observeUpdates and stay null until
     * their source first emits; initSubscription does nothing while any of them is null.
     */
    private var currentUser: NYTPushMessagingUser? = null
    private var token: String? = null
    private var tagMetadata: Set<TagItem>? = null

    /**
     * initSubscription runs its whole body through this single runner's joinPreviousOrRun, so
     * calls from all three collectors go through one instance.
     */
    private val runner = ControlledRunner()

    /**
     * migrateSubscription comes first so its save is launched on the scope before the collectors
     * are.
     */
    init {
        migrateSubscription()
        enqueueRefreshTags()
        observeUpdates()
    }

    // Each source updates its piece of state and retries the subscription setup;
    // upstream errors end the stream without crashing the scope
    private fun observeUpdates() {
        scope.launch {
            // An upstream error is swallowed and ends this collection, so the field keeps its last
            // value and this source stops triggering initSubscription.
            userFlows.getFlow().catch { }
                .collect { user ->
                    currentUser = user
                    initSubscription()
                }
        }
        scope.launch {
            tokenFlows.getFlow().catch { }
                .collect { newToken ->
                    token = newToken
                    initSubscription()
                }
        }
        scope.launch {
            tagFlows.getFlow().catch { }
                .collect { tags ->
                    tagMetadata = tags
                    initSubscription()
                }
        }
    }

    /**
     * On failure only the error is logged and the stored subscription is left unchanged; on
     * success the subscription rebuilt from the response replaces it.
     */
    internal suspend fun updateSubscription(subscription: Subscription) {
        val extender = PushSubscriptionAPI.HelixRequest.create(
            subscription,
            currentUser,
            clientId,
            appName
        )

        val response = api.registerWithHelix(
            config.environment.endpoint,
            config.appId,
            subscription.token,
            currentUser?.userId,
            extender
        )

        if (!response.isSuccessful) {
            Timber.tag("PushMessaging").e("updateSubscription failed (will retry): ${response.errorMessage}")
        } else {
            dao.saveSubscription(
                Subscription.fromResponse(
                    response,
                    appVersion,
                    config.environment
                )
            )
            Timber.tag("PushMessaging").i("updateSubscription success")
        }
    }

    override suspend fun deleteTagsFromSubscription(tags: Set<String>): Subscription {
        // checkNotNull throws IllegalStateException when no subscription is stored yet.
        val subscription = checkNotNull(dao.getSubscription()) { "No subscription to delete from" }
        return deleteTags(subscription, tags)
    }

    override fun getSubscriptionUpdates(): Flow<Subscription> {
        // Null rows are dropped, so collectors only see emissions once a subscription has been
        // saved.
        return dao.observeSubscription().filterNotNull()
    }

    override suspend fun addTagsToSubscription(tags: Set<String>): Subscription {
        val subscription = checkNotNull(dao.getSubscription()) { "No subscription to add to" }
        return addTags(subscription, tags)
    }

    /**
     * Both tag edits share this path; tags selects which API function is called, and its enum name
     * appears in the log and exception text.
     */
    private suspend fun addDeleteTags(
        subscription: Subscription,
        tags: AddDelTags,
        pushTags: Set<String>
    ): Subscription {
        // An empty set returns the input unchanged with no network call and no save.
        if (pushTags.isEmpty()) return subscription
        val response = tags.func(
            api,
            config.environment.endpoint,
            config.appId,
            subscription.token,
            currentUser?.userId,
            PushSubscriptionAPI.HelixTagsRequest(pushTags)
        )
        if (!response.isSuccessful) {
            Timber.tag("PushMessaging").e("$tags error: ${response.errorMessage}")
            // The exception leaves the stored subscription untouched.
            throw PushMessaging.FailedToAddRemoveTagsException(
                "$tags error : ${response.errorMessage}"
            )
        }
        // Only the first result's tags count; a response without results or tags gives an empty
        // set.
        val responseTags = response.results?.firstOrNull()?.tags?.toSet() ?: emptySet()
        // For stored tags {a, b}: adding {c} expects {a, b, c}; deleting {b} expects {a}.
        val expectedTags = when (tags) {
            AddDelTags.ADD_TAGS -> subscription.tags + pushTags
            AddDelTags.DEL_TAGS -> subscription.tags - pushTags
        }
        // A mismatch is only warned about; the server's set is still what gets saved.
        if (expectedTags != responseTags) {
            Timber
                .tag("PushMessaging")
                .w("$tags received $responseTags but expected $expectedTags")
        }
        val updatedSubscription = subscription.copy(tags = responseTags.toSet())

        dao.saveSubscription(updatedSubscription)

        return updatedSubscription
    }

    private suspend fun addTags(subscription: Subscription, pushTags: Set<String>): Subscription =
        addDeleteTags(subscription, AddDelTags.ADD_TAGS, pushTags)

    private suspend fun deleteTags(subscription: Subscription, pushTags: Set<String>): Subscription =
        addDeleteTags(subscription, AddDelTags.DEL_TAGS, pushTags)

    /**
     * REPLACE means each construction drops a pending "refreshTags" request and enqueues a fresh
     * one.
     */
    private fun enqueueRefreshTags() {
        workManager.enqueueUniqueWork(
            "refreshTags",
            ExistingWorkPolicy.REPLACE,
            TagManagerWorker.createWorkRequest()
        )
    }

    private suspend fun initSubscription() {
        runner.joinPreviousOrRun {
            // Check that we have all the data
            val updateReasons = mutableSetOf<UpdateReason>()
            Timber
                .tag("PushMessaging")
                .w(
                    "initSubscription ready: token:%s user:%s tagMetadata:%s",
                    token != null,
                    currentUser != null,
                    tagMetadata != null
                )
            // Any missing piece ends this pass; a later emission from the missing source calls
            // this again.
            if (token == null || currentUser == null || tagMetadata == null) return@joinPreviousOrRun

            // These locals hold one snapshot of the shared fields for the rest of the pass.
            val currentToken = token!!
            val user = currentUser!!
            val meta = tagMetadata!!
            // Only enabled tag names become part of a newly built subscription.
            val tagNames = toTagNames(meta)

            val remoteSubscription = dao.getSubscription()
            // With nothing stored, a new subscription is built from the current values and marked
            // SUBSCRIPTION.
            val finalSubscription = if (remoteSubscription == null) {
                updateReasons.add(UpdateReason.SUBSCRIPTION)

                Subscription(
                    currentToken,
                    tagNames,
                    user.regiId,
                    appVersion,
                    false,
                    config.environment.label
                )
            } else {

                // Each step compares one field with its current value, copies in the new value and
                // records a reason. Example: stored token "t1", current "t2", all else equal,
                // gives reasons {TOKEN} and a copy holding "t2". The stored tags are kept here, so
                // a tag-metadata change alone adds no reason.
                remoteSubscription
                    .let {
                        if (currentToken != it.token) {
                            updateReasons.add(UpdateReason.TOKEN)
                            it.copy(token = currentToken)
                        } else {
                            it
                        }
                    }
                    .let {
                        // Detect REGI_ID updates
                        if (user.regiId != it.regiId) {
                            updateReasons.add(UpdateReason.REGI_ID)
                            it.copy(regiId = user.regiId)
                        } else {
                            it
                        }
                    }
                    .let {
                        // Detect APP_VERSION updates
                        if (appVersion != it.appVersion) {
                            updateReasons.add(UpdateReason.APP_VERSION)
                            it.copy(appVersion = appVersion)
                        } else {
                            it
                        }
                    }
                    .let {
                        if (config.environment.label != it.environment) {
                            updateReasons.add(UpdateReason.ENVIRONMENT)
                            it.copy(environment = config.environment.label)
                        } else {
                            it
                        }
                    }
                    .let {
                        // This reason is added on every pass while the config carries a
                        // subscription to migrate, so each such pass enqueues work.
                        if (config.subscriptionToMigrate != null) {
                            updateReasons.add(UpdateReason.MIGRATION)
                        }
                        it
                    }
            }

            if (updateReasons.isNotEmpty()) {
                Timber
                    .tag("PushMessaging")
                    .w("Enqueuing Subscription.Worker job: $updateReasons")
                // REPLACE lets the newest finalSubscription supersede a request still pending
                // under the same name.
                workManager.enqueueUniqueWork(
                    "initSubscription",
                    ExistingWorkPolicy.REPLACE,
                    SubscriptionWorker.createWorkRequest(
                        finalSubscription
                    )
                )
            } else {
                Timber.tag("PushMessaging").i("Skipping init")
            }
        }
    }

    /**
     * The save is launched on the scope rather than awaited, so the constructor returns before it
     * finishes.
     */
    private fun migrateSubscription() {
        config.subscriptionToMigrate?.let {
            scope.launch {
                dao.saveSubscription(it)
            }
        }
    }

    companion object {
        /**
         * Example: items (a, enabled) and (b, disabled) give {"a"}.
         */
        fun toTagNames(tagMetadata: Set<TagItem>): Set<String> {
            return tagMetadata
                .filter { it.enabled }
                .map { it.tag }
                .toSet()
        }

        /**
         * Each constant holds a reference to an API function with the same parameters, so
         * addDeleteTags can call either one with identical arguments.
         */
        enum class AddDelTags(
            val func: suspend (
                PushSubscriptionAPI,
                String,
                String,
                String,
                String?,
                PushSubscriptionAPI.HelixTagsRequest
            ) -> PushSubscriptionAPI.HelixResponse
        ) {
            ADD_TAGS(PushSubscriptionAPI::addTags),
            DEL_TAGS(PushSubscriptionAPI::deleteTags)
        }

        /**
         * These reasons only feed the log line and the check for whether SubscriptionWorker work
         * is enqueued.
         */
        enum class UpdateReason {
            SUBSCRIPTION, TOKEN, REGI_ID, APP_VERSION, ENVIRONMENT, MIGRATION
        }
    }
}
