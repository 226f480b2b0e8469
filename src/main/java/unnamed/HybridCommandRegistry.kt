package unnamed

import com.peltador.android.hybrid.bridge.BridgeCommand

/**
 * The activity's hybrid bridge commands, looked up by the name a page calls them with. Where two
 * commands share a name the first one in the set is kept.
 */
class HybridCommandRegistry(commands: Set<BridgeCommand>) {

    private val commandsByName: Map<String, BridgeCommand> =
        buildMap { commands.forEach { putIfAbsent(it.commandName, it) } }

    /** Every command of the registry, in the set's order without repeats of a name. */
    val commands: Collection<BridgeCommand> get() = commandsByName.values

    /** The command a page calls [name], or null when the activity has none of that name. */
    fun command(name: String): BridgeCommand? = commandsByName[name]
}
