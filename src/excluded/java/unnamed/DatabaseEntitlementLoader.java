/*
 * Supplies a SubscriptionDatabase by passing all four inputs to the builder factory's create
 * method. The result goes through NullChecks2.checkProvidesReturn and is then cast to
 * SubscriptionDatabase.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.subauth.core.database.DatabaseManager;

public abstract class DatabaseEntitlementLoader implements Factory {
    public static SubscriptionDatabase createSubscription(DatabaseBuilderFactory databaseBuilderFactory, DatabaseContext databaseContext, DatabaseManager databaseManager, Collector collector) {
        return (SubscriptionDatabase) NullChecks2.checkProvidesReturn(databaseBuilderFactory.create(databaseContext, databaseManager, collector));
    }
}
