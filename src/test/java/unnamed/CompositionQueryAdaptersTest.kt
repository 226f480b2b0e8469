/*
 * Checks that parsing GetGenericPersonalizedCompositionQuery data drops a null entry from the
 * surfaces list and keeps the others.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class CompositionQueryAdaptersTest {
    @Test
    fun theGenericShowsCompositionKeepsItsSurfacesWhenOneOfThemIsNull() {
        val json = """{"lists":{"genericPersonalizedComposition":{"surfaces":[null,{"edges":[]}]}}}"""
        val data = GetGenericPersonalizedCompositionQuery("shows_tab").adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        // Of the two surfaces, the null one is gone, and the one with empty edges remains as
        // Surface(emptyList()).
        assertEquals(listOf(GetGenericPersonalizedCompositionQuery.Surface(emptyList())), data.lists!!.genericPersonalizedComposition!!.surfaces)
    }
}
