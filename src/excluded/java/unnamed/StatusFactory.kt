/*
 * Each create() call returns a fresh PushStatus.Initial.
 */
package unnamed

internal class StatusFactory: StatusFactoryContract {
    override fun create(): PushStatus.Initial = PushStatus.Initial()
}
