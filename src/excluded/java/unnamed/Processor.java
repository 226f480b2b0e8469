/*
 * Declares a single-method processing contract that takes a continuation, with a shared default
 * built by ProcessorFactory from Size3.ZERO.
 */
package unnamed;

public interface Processor {

    Processor DEFAULT_PROCESSOR = ProcessorFactory.create(Size3.ZERO);

    Companion COMPANION = Companion.INSTANCE;

    Object process(ProcessContinuation continuation);

    final class Companion {

        public static final Companion INSTANCE = new Companion();
    }
}
