/*
 * An AnnotationMatch that also reports whether it is enabled.
 */
package unnamed;

public interface Toggleable extends AnnotationMatch {
   boolean isEnabled();
}
