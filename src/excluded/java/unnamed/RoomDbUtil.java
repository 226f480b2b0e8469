/*
 * Static facade in which every method forwards its arguments unchanged to one function in
 * DBUtil__DBUtil_androidKt and returns that function's result. No method adds checks or logic of
 * its own, so any behaviour on null or failing input is exactly that of the delegated function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class RoomDbUtil {
   public static final void validateConnection(SupportSQLiteDatabaseWrapper database) {
      ConnectionValidator.validate(database);
   }

   public static final void releaseConnection(DatabaseConnection connection) {
      DBUtil__DBUtil_androidKt.a(connection);
   }

   /**
    * The three suspending overloads return Object because, by Kotlin's convention, a suspend
    * function may return either its result or the coroutine suspension marker.
    */
   public static final Object performSuspending(RoomDatabase database, boolean inTransaction, Continuation continuation) {
      return DBUtil__DBUtil_androidKt.b(database, inTransaction, continuation);
   }

   /**
    * Unlike the suspending overloads, this one runs block on the calling thread and returns its
    * result directly.
    */
   public static final Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
      return DBUtil__DBUtil_androidKt.c(database, readOnly, inTransaction, block);
   }

   public static final Object performSuspending(RoomDatabase database, Function1 block, Continuation continuation) {
      return DBUtil__DBUtil_androidKt.d(database, block, continuation);
   }

   public static final Object performSuspending(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block, Continuation continuation) {
      return DBUtil__DBUtil_androidKt.e(database, readOnly, inTransaction, block, continuation);
   }

   /**
    * The caller owns the returned Cursor and must close it.
    */
   public static final Cursor query(RoomDatabase database, SupportQuery query, boolean readOnly, CancellationSignal cancellationSignal) {
      return DBUtil__DBUtil_androidKt.f(database, query, readOnly, cancellationSignal);
   }

   /**
    * Any IOException raised while reading the file passes straight through to the caller.
    */
   public static final int readVersion(File file) throws IOException {
      return DBUtil__DBUtil_androidKt.g(file);
   }
}
