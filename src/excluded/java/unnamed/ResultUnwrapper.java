/*
 * Maps a PageInfo2 to a PageModel via JpMapper and rejects a null result through Dagger's provides
 * null check.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public abstract class ResultUnwrapper implements Factory
{
    public static PageModel unwrap(PageInfo2 pageInfo)
    {
        return (PageModel) Preconditions.checkNotNullFromProvides(JpMapper.INSTANCE.map(pageInfo));
    }
}
