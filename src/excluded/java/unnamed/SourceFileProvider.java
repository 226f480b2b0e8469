/*
 * Interface with one method that returns a jel. Its NO_SOURCE instance returns jel.a from
 * getContainingFile and prints as NO_SOURCE.
 */
package unnamed;

public interface SourceFileProvider {
    public static final SourceFileProvider NO_SOURCE = new SourceFileProvider() {
        public static void $$$reportNull$$$0(int i) {
            String format = String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile");
            throw new IllegalStateException(format);
        }

        @Override
        public jel getContainingFile() {
            jel sourceFile = jel.a;
            // A null jel.a raises IllegalStateException here, so NO_SOURCE never returns null.
            if (sourceFile == null) {
                $$$reportNull$$$0(0);
            }
            return sourceFile;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    jel getContainingFile();
}
