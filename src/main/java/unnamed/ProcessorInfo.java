/*
 * Returns the processor count that the Java runtime reports as available to the virtual machine.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static int availableProcessors2() {
        return Runtime.getRuntime().availableProcessors();
    }
}
