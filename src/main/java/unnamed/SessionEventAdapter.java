/*
 * Base listener whose callbacks only null-check their object arguments through getClass(), so
 * subclasses override just the events they need. A null Timestamp, Session, BufferedEvent or List
 * throws NullPointerException. The int and boolean arguments are not examined.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Session;
import com.peltador.android.eventtracker.model.Timestamp;

import java.util.List;

/**
 * Adapter implementation which does not handle any events.
 */
public abstract class SessionEventAdapter implements EventDispatcher5.EventTrackerListener {

  @Override
  public void onPosition(Timestamp timestamp, int position) {
    timestamp.getClass();
  }

  @Override
  public void onTimestamp(Timestamp timestamp) {
    timestamp.getClass();
  }

  @Override
  public void onSession(Timestamp timestamp, Session session) {
    timestamp.getClass();
    session.getClass();
  }

  @Override
  public void onAttributes(Timestamp timestamp, BufferedEvent bufferedEvent, boolean fromBackup) {
    timestamp.getClass();
    bufferedEvent.getClass();
  }

  @Override
  public void onEvents(Timestamp timestamp, List list, boolean fromBackup) {
    timestamp.getClass();
    list.getClass();
  }
}
