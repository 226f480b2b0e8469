/*
 * Checks MessageCapRepository.hashKey against fixed expected keys for each cap level. Under UNIT
 * the message id and audience do not change the key. Under MESSAGE only the audience is ignored.
 * Under AUDIENCE the audience changes the key, and a null audience gives the MESSAGE key.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.peltador.android.onsitemessaging.api.MessageCapLevel
import org.junit.Assert.assertEquals
import org.junit.Test

/** An on-site message's cap is counted under a key that the cap level decides. */
class MessageCapRepositoryTest {
    /**
     * The test only calls hashKey on this repository.
     */
    private val repository = MessageCapRepository(ApolloClient.Builder().serverUrl("http://localhost:8089/graphql").build())

    @Test
    fun theCapLevelDecidesWhichMessagesAndAudiencesShareOneKey() {
        val unit = repository.hashKey("web", "m1", "aud", MessageCapLevel.UNIT)
        assertEquals("c7178bafeedf541b59ca74ba6041291510560f5804e80770db", unit)
        // A different message and a null audience still give the UNIT key.
        assertEquals(unit, repository.hashKey("web", "m2", null, MessageCapLevel.UNIT))

        val message = repository.hashKey("web", "m1", "aud", MessageCapLevel.MESSAGE)
        assertEquals("6204da560adcb3972cabba257f85ad631baeca18231cd0bcb4", message)
        assertEquals(message, repository.hashKey("web", "m1", "other", MessageCapLevel.MESSAGE))

        assertEquals("ba38c3237e0c77f01e404fd4cb4301e1f983b1266d81ee1d2e", repository.hashKey("web", "m1", "aud", MessageCapLevel.AUDIENCE))
        // AUDIENCE with a null audience matches the MESSAGE key for the same message.
        assertEquals(message, repository.hashKey("web", "m1", null, MessageCapLevel.AUDIENCE))
    }
}
