/*
 * Cloneable contract that reads its options message and yields a CopyableOptions built with
 * another.
 */
package unnamed;

public interface CopyableOptions extends Cloneable, ConfigOrBuilder {
    OptionsMessage getOptions();

    CopyableOptions withOptions(OptionsMessage options);
}
