/*
 * SubauthEntitlements forwards every public entitlement query, update and fetch call to one
 * SubauthEntitlementsManager, so all callers share that manager's state. Its setup overrides hand
 * the same manager to installed session, user and purchase providers and pass it the cookie and
 * database providers. Instances come only through Builder, because the constructor is private.
 */
package com.peltador.android.subauth.entitlements

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.network.config.SubauthEnvironment
import retrofit2.Retrofit
import unnamed.CookieProvider
import unnamed.EntitlementDatabaseProvider
import unnamed.EntitlementsSource
import unnamed.Logger
import unnamed.PurchaseProvider
import unnamed.SamizdatApolloClient
import unnamed.SessionRefreshProvider
import unnamed.SubauthSetup
import unnamed.UserProvider

/**
 * Wrapper class that acts as a proxy to the underlying [SubauthEntitlementsManager]
 */
class SubauthEntitlements private constructor(
    private val manager: SubauthEntitlementsManager
) : SubauthSetup, EntitlementsSource {

    /**
     * Only assigned and read inside initEntitlementDatabaseProvider, which sets it before use.
     */
    private lateinit var entitlementDatabaseProvider: EntitlementDatabaseProvider

    override fun installSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        sessionRefreshProvider.install(manager)
    }

    override fun installUserProvider(userProvider: UserProvider) {
        userProvider.install(manager)
    }

    /**
     * If the purchase provider throws SubauthSetupException, the exception is only logged and
     * setup continues without rethrowing.
     */
    override fun installPurchaseProvider(purchaseProvider: PurchaseProvider) {
        try {
            purchaseProvider.install(manager)
        } catch (ex: SubauthSetupException) {
            Logger.tag("SUBAUTH").log("Installing NoOpPurchaseProvider into SubauthEntitlements")
        }
    }

    override fun installCookieProvider(cookieProvider: CookieProvider) {
        manager.setCookieProvider(cookieProvider)
    }

    /**
     * Deliberately empty, so none of the Retrofit, Apollo or environment arguments are used here.
     */
    override fun configureRetrofit(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: SamizdatApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        // Intentional
    }

    /**
     * The manager is given the provider first; the entitlement provider is then initialised from
     * manager.databaseProvider, not from the argument, so it uses whatever the manager holds after
     * the setter.
     */
    override fun initEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        this.entitlementDatabaseProvider = entitlementDatabaseProvider
        manager.setEntitlementDatabaseProvider(this.entitlementDatabaseProvider)
        manager.entitlementProvider.initEntitlementDatabaseProvider(manager.databaseProvider)
    }

    fun entitlementsFlow() = manager.entitlementsFlow()

    fun entitlementUpdates() = manager.entitlementUpdates()

    fun entitlementChanges() = manager.entitlementChanges()

    suspend fun syncEntitlements() = manager.syncEntitlements()

    suspend fun updateEntitlements(list: List<Entitlement>) = manager.updateEntitlements(list)

    suspend fun removeEntitlements(list: List<Entitlement>) = manager.removeEntitlements(list)

    fun entitlementsFlowFor(entitlements: List<Entitlement>) = manager.entitlementsFlowFor(entitlements)

    fun entitlementStatusFlow(entitlements: List<Entitlement>) = manager.entitlementStatusFlow(entitlements)

    suspend fun checkEntitlements(entitlements: List<Entitlement>) = manager.checkEntitlements(entitlements)

    fun entitlementUpdatesFor(entitlements: List<Entitlement>) = manager.entitlementUpdatesFor(entitlements)

    /**
     * A null manager, the default, makes build create a fresh SubauthEntitlementsManager, so each
     * such build gets its own manager.
     */
    data class Builder(
        private val customEntitlementsManager: SubauthEntitlementsManager? = null
    ) {
        fun build() = SubauthEntitlements(
            manager = customEntitlementsManager ?: SubauthEntitlementsManager()
        )
    }

    companion object {
        /**
         * Six of the fourteen entries; for example, ARCHIVE_ARTICLE and SPOTIFY are not among
         * them.
         */
        private val defaultEntitlements = setOf(
            Entitlement.AUDIO,
            Entitlement.COOKING,
            Entitlement.GAMES,
            Entitlement.NEWS,
            Entitlement.WIRECUTTER,
            Entitlement.ATHLETIC
        )

        // Raw token values of the default entitlements
        val rawValues: Set<String> = defaultEntitlements.map { it.rawValue }.toSet()
    }

    suspend fun loadEntitlements() = manager.loadEntitlements()

    /**
     * The only forwarder that overrides EntitlementsSource; the others are extra public calls on
     * this class.
     */
    override suspend fun refreshEntitlements() = manager.refreshEntitlements()

    suspend fun fetchEntitlements() = manager.fetchEntitlements()

    suspend fun fetchPurchases() = manager.fetchPurchases()

    suspend fun fetchSubscriptions() = manager.fetchSubscriptions()

    /**
     * An enum representing the possible entitlements that a user
     * can have access to.
     * @param rawValue is the token value provided for the entitlement
     */
    enum class Entitlement(val rawValue: String) {
        // Each rawValue is the token string that rawValues exposes; GAMES, for instance,
        // contributes "XWD".
        ARCHIVE_ARTICLE("AAA"),
        ATHLETIC("ATH"),
        AUDIO("AUD"),
        COOKING("CKG"),
        GAMES("XWD"),
        NEWS("MM"),
        NEWS_PHONE("MSD"),
        NEWS_TABLET("MTD"),
        NEWS_WEB("MOW"),
        PAUSE_DIGITAL_SUBSCRIPTION("PAU"),
        SPOTIFY("SPT"),
        VACATION_RATE("VAR"),
        VERIZON_STUDENT_ACCESS("VZN3"),
        WIRECUTTER("WC")
    }
}
