/*
 * LabelSource whose title is always the constant "Embedded Link".
 */
package unnamed;

public final class EmbeddedLinkLabel implements LabelSource
{
    @Override
    public String getTitle() {
        return "Embedded Link";
    }
}
