package unnamed;

public abstract class Providers {
   public static final LogSink DefaultLoader = new SimpleLogSink();

   /**
    * Returns the shared SimpleFactory.INSTANCE, not a new factory.
    */
   public static Factory2 createLoader() {
      return SimpleFactory.INSTANCE;
   }
}
