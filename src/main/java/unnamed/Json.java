package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation giving an element an optional name and an ignore flag.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Json {

    /** The name to use; a single NUL character when none is given. */
    String name() default "\0";

    /** Whether the element is ignored. */
    boolean ignore() default false;
}
