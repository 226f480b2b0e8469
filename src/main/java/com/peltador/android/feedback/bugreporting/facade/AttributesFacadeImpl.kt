/*
 * Builds the string attribute map for bug reports by merging local user status, API-fetched user
 * attributes and labelled diagnostic fields.
 */
package com.peltador.android.feedback.bugreporting.facade

import unnamed.AgentInfo
import unnamed.ApiService
import unnamed.AttributeNames
import unnamed.AttributesFacade
import unnamed.DiagnosticField
import unnamed.SubauthClient as UserStateProvider

class AttributesFacadeImpl(
    private val api: ApiService,
    private val userState: UserStateProvider,
    private val agentInfo: AgentInfo
) : AttributesFacade {

    override suspend fun provideAttributes(): Map<String, String> {
        val userStatus = mapOf(
            "regi_id" to (userState.userId ?: ""),
            "is_subscribed" to when {
                // Checks run in order, so a subscriber reports "sub" even when a regiId is also
                // set.
                userState.currentUser.isSubscriber() -> "sub"
                !userState.currentUser.regiId.isNullOrBlank() -> "regi"
                else -> "anon"
            },
            "agent_id" to agentInfo.agentId,
            "android" to ""
        )

        val userContext = api.fetchUserAttributes()
        val apiAttributes = api.fetchDiagnosticFields().toAttributeMap()

        // Map plus lets right-hand keys win, so API attributes override same-named user context or
        // status entries.
        return userStatus + userContext + apiAttributes
    }

    /**
     * Drops fields without a label or with no values; values ["a","b\nc"] become "a, b c", capped
     * at 1000 chars, and a repeated label keeps its last value.
     */
    fun List<DiagnosticField>.toAttributeMap(): Map<String, String> = mapNotNull { field ->
        AttributeNames.labels[field.key]?.let { label ->
            label to (field.values.takeIf { it.isNotEmpty() }
                ?.joinToString(", ")
                ?.replace("\n", " ")
                ?.take(1000)
                ?: return@mapNotNull null)
        }
    }.toMap()
}
