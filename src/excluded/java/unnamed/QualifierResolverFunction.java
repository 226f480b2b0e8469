/*
 * Stateless singleton Kotlin function that passes its argument to
 * AbstractAnnotationTypeQualifierResolver.c and returns that result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public class QualifierResolverFunction implements Function1 {

    public static final QualifierResolverFunction INSTANCE = new QualifierResolverFunction();

    @Override
    public Object invoke(Object value) {
        return AbstractAnnotationTypeQualifierResolver.c(value);
    }
}
