/*
 * Abstract Closeable that hands out a MessageQueueDao and a SettingsStore; close() delegates to
 * getConnection().close(), and its nested Builder takes an application Context before build().
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

 abstract public class ApplicationDatabase implements Closeable {
	 
	 public abstract MessageQueueDao getConnection();
	 
	 public abstract SettingsStore getSettings();
	 
   @Override
   public void close() throws IOException {
      this.getConnection().close();
   }

   public interface Builder {
      /**
       * Sets the application {@link Context}.
       * */
	   Builder setApplicationContext(Context applicationContext);
      
	   ApplicationDatabase build();
   }
}
