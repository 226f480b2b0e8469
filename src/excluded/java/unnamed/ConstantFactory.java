package unnamed;

public final class ConstantFactory implements Factory2 {
   /**
    * One shared instance; the class declares no instance fields.
    */
   public static final Factory2 instance = new ConstantFactory();
}
