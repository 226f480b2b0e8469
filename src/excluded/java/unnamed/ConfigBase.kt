/*
 * Keeps a factory-made channel with size and capacity fields; configure attaches the source to the
 * target and returns that same target.
 */
package unnamed

abstract class ConfigBase {
    val channel = ChannelFactory.create()
    var size: Int = 0
    var capacity: Int = 300
    
    fun configure(target: ConfigTarget, source: ConfigSource): ConfigTarget {
        target.attach(source)
        return target
    }
}
