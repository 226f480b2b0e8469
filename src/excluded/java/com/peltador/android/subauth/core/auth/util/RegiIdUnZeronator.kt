/*
 * Holds the collaborators passed to its constructor, including a client id string and a coroutine
 * scope, and nests four exception types, three of them singleton objects.
 */
package com.peltador.android.subauth.core.auth.util

import kotlinx.coroutines.CoroutineScope

import unnamed.AppDataStore
import unnamed.CurrentUser
import unnamed.NetworkManager
import unnamed.NytCookieProvider
import unnamed.SaveCurrentUser

class RegiIdUnZeronator(
    private val nytCookieProvider: NytCookieProvider,
    private val currentUser: CurrentUser,
    private val networkManager: NetworkManager,
    private val lireClientId: String,
    private val saveCurrentUser: SaveCurrentUser,
    private val dataStore: AppDataStore,
    private val scope: CoroutineScope,
) {

    companion object

    class MultipleRegiUnzeros : RuntimeException()
    /**
     * Because this is an object, one exception instance is shared by every throw, so its stack
     * trace records where it was first created, while each MultipleRegiUnzeros throw builds a
     * fresh trace.
     */
    object RegiUnzeroSuccess : RuntimeException()
    object ProfileReturnsZeroRegiId : RuntimeException()
    object ProfileReturnsNullRegiId : RuntimeException()
}
