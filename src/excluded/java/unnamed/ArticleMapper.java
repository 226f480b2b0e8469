/*
 * Singleton Function1 that casts its argument to MemberScope3 and returns MemberScopeMappers.map
 * of it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ArticleMapper implements Function1 {

    public static final ArticleMapper INSTANCE = new ArticleMapper();

    @Override
    public Object invoke(Object p0) {
        return MemberScopeMappers.map((MemberScope3) p0);
    }
}
