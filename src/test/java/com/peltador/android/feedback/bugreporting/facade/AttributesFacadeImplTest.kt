/*
 * Builds the bug report attribute facade over a stub API service, a signed-out subscription client
 * and a stub agent, and checks the attribute map it produces. The stub answers empty values
 * everywhere except the user attributes and diagnostic fields given to api. Only those, the agent
 * and the subscription state show up in the asserted keys.
 */
package com.peltador.android.feedback.bugreporting.facade

import com.peltador.android.feedback.diagnostics.DiagnosticFieldKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AgentInfo
import unnamed.ApiService
import unnamed.DiagnosticField
import unnamed.SignedOutSubauthClient

/** The attributes a bug report carries: user status, then the user's attributes, then the diagnostics. */
class AttributesFacadeImplTest {

    /**
     * Every member answers empty, zero or null except the two that return the given attributes and
     * diagnostic fields.
     */
    private fun api(attributes: Map<String, String>, fields: List<DiagnosticField>) = object : ApiService {
        override suspend fun userAccount() = ""
        override suspend fun status() = ""
        override fun deviceInfo() = ""
        override fun versionName() = ""
        override fun versionCode() = 0L
        override suspend fun fetchUserId(): String? = null
        override suspend fun fetchSubscriptionLevel(): String? = null
        override suspend fun fetchUserAttributes() = attributes
        override suspend fun fetchDiagnosticFields() = fields
        override fun getAppId() = ""
        override fun getAppName() = ""
        override fun getLocale() = ""
        override suspend fun getStatus() = ""
        override suspend fun getUserAccount() = ""
        override suspend fun generateEmailBodyFields() = emptyMap<String, String>()
        override suspend fun generateFields() = emptyMap<String, String>()
    }

    private val agent = object : AgentInfo {
        override val agentId = "agent-7"
        override fun talkBackStatus() = "off"
        override fun fontWeightAdjustment(): Int? = null
    }

    @Test
    fun diagnosticsAreLabelledJoinedAndEmptyOnesDropped() = runBlocking {
        val facade = AttributesFacadeImpl(
            api(
                mapOf("regi_id" to "r-1"),
                listOf(
                    DiagnosticField(DiagnosticFieldKey.AppName, listOf("News", "beta\nbuild")),
                    DiagnosticField(DiagnosticFieldKey.Locale, emptyList()),
                ),
            ),
            SignedOutSubauthClient(),
            agent,
        )

        val attributes = facade.provideAttributes()

        // The values are joined with a comma and a space under the label App Name, and the newline
        // inside one value becomes a space.
        assertEquals("News, beta build", attributes["App Name"])
        // A diagnostic field with no values gets no key at all.
        assertEquals(false, attributes.containsKey("Locale"))
        assertEquals("r-1", attributes["regi_id"])
        // The signed-out client makes the subscription status anon.
        assertEquals("anon", attributes["is_subscribed"])
        assertEquals("agent-7", attributes["agent_id"])
    }
}
