package unnamed;

public final class DefaultProvider4 implements Factory2 {
   public static final Factory2 INSTANCE = new DefaultProvider4();
}
