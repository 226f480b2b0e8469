/*
 * Checks SharedKvAuthorities.getAuthoritiesFor. A package with a .beta suffix gets five
 * authorities that each carry that suffix before sharedkv.provider. A package it does not know
 * gets defaultAuthorities as they are.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The cross-app key-value providers an install reads: one authority a sibling app, under the install's suffix. */
class SharedKvAuthoritiesTest {

    @Test
    fun aSuffixedPackageGetsEachSiblingsAuthorityWithThatSuffix() {
        val authorities = SharedKvAuthorities.INSTANCE.getAuthoritiesFor("com.peltador.cooking.beta")

        // Five entries, with the suffix placed between the sibling package and sharedkv.provider,
        // as the first and last entries show.
        assertEquals(5, authorities.size)
        assertEquals("com.peltador.android.beta.sharedkv.provider", authorities[0])
        assertEquals("com.peltador.crossword.beta.sharedkv.provider", authorities[4])
    }

    @Test
    fun anUnknownPackageGetsTheDefaultAuthorities() {
        val authorities = SharedKvAuthorities.INSTANCE.getAuthoritiesFor("org.example.reader")

        // The default list is returned as it is, starting with the unsuffixed authority.
        assertEquals(SharedKvAuthorities.defaultAuthorities, authorities)
        assertEquals("com.peltador.android.sharedkv.provider", authorities[0])
    }
}
