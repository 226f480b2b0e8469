/*
 * Records SQL text and argument values bound by 1-based index, then replays them onto another
 * SqlProgram through bindTo. Instances come only from acquire, which reuses pooled statements, and
 * go back through release; acquire and release both synchronize on the pool.
 */
package unnamed

import java.util.TreeMap
import androidx.sqlite.db.SupportSQLiteQuery

class BindableStatement private constructor(private val capacity: Int) : SupportSQLiteQuery, SqlProgram {
    @Volatile
    private var query: String? = null

    var argCount: Int = 0
        private set

    /**
     * These arrays hold capacity+1 slots so indices 1..capacity map directly. types keeps a kind
     * code per index (1 null, 2 long, 3 double, 4 string, 5 blob), and its default 0 makes bindTo
     * skip that index.
     */
    private val types = IntArray(capacity + 1)
    private val longs = LongArray(capacity + 1)
    private val doubles = DoubleArray(capacity + 1)
    private val strings = arrayOfNulls<String>(capacity + 1)
    private val blobs = arrayOfNulls<ByteArray>(capacity + 1)

    override val sql: String
        get() = checkNotNull(query)

    fun initialize(query: String, initArgCount: Int) {
        this.query = query
        this.argCount = initArgCount
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        this.types[index] = 5
        this.blobs[index] = value
    }

    override fun bindDouble(index: Int, value: Double) {
        this.types[index] = 3
        this.doubles[index] = value
    }

    override fun bindLong(index: Int, value: Long) {
        this.types[index] = 2
        this.longs[index] = value
    }

    override fun bindNull(index: Int) {
        this.types[index] = 1
    }

    override fun bindString(index: Int, value: String) {
        this.types[index] = 4
        this.strings[index] = value
    }

    override fun close() {
    }

    override fun bindTo(statement: SqlProgram) {
        for (index in 1..argCount) {
            when (this.types[index]) {
                1 -> statement.bindNull(index)
                2 -> statement.bindLong(index, this.longs[index])
                3 -> statement.bindDouble(index, this.doubles[index])
                4 -> statement.bindString(index, requireNotNull(this.strings[index]))
                5 -> statement.bindBlob(index, requireNotNull(this.blobs[index]))
            }
        }
    }

    /**
     * Pools the statement under its capacity, replacing any one already stored for that capacity,
     * then trims under the same lock.
     */
    fun release() {
        synchronized(pool) {
            pool[capacity] = this
            trimPool()
        }
    }

    companion object {
        // Released statements, keyed by capacity
        @JvmField
        val pool = TreeMap<Int, BindableStatement>()

        @JvmStatic
        fun acquire(query: String, argumentCount: Int): BindableStatement {
            synchronized(pool) {
                // Takes the smallest pooled capacity that is at least argumentCount: asking for 3
                // with capacities {2, 5, 8} removes and returns the one with 5.
                val entry = pool.ceilingEntry(argumentCount)
                if (entry != null) {
                    pool.remove(entry.key)
                    val statement = entry.value
                    statement.initialize(query, argumentCount)
                    return statement
                }
            }
            // Nothing fits, so the new statement gets exactly argumentCount slots.
            val statement = BindableStatement(argumentCount)
            statement.initialize(query, argumentCount)
            return statement
        }

        // Once more than 15 statements are pooled, drop the largest ones until 10 remain
        fun trimPool() {
            // trimPool takes no lock itself, so callers must hold the pool lock. With 16 pooled,
            // the 6 largest capacities go, leaving 10.
            if (pool.size > 15) {
                var toRemove = pool.size - 10
                val iterator = pool.descendingKeySet().iterator()
                while (toRemove-- > 0) {
                    iterator.next()
                    iterator.remove()
                }
            }
        }
    }
}
