package unnamed;

/**
 * INSTANCE is the single shared implementation, created when the interface is first initialized.
 */
public interface Defaults {

   Defaults INSTANCE = new DefaultsImpl();
   }
