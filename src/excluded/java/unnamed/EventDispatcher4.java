/*
 * Default dispatch hands the connection to handlePayload only for WrappedConnectionSource
 * wrappers, and ignores every other kind; handlePayload does nothing unless it is overridden.
 */
package unnamed;

public interface EventDispatcher4 {
    public default void dispatch(SupportSQLiteDatabaseWrapper wrapper) {
        if (!(wrapper instanceof WrappedConnectionSource)) return;
        this.handlePayload(((WrappedConnectionSource)wrapper).getConnection());
    }

    public default void handlePayload(DatabaseConnection connection) {
    }
}
