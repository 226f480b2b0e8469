/*
 * Predicate that tells, through ApiCalls.matches, whether a page item matches the tag given at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class EventFilter
    implements Function1
{
    public final String tag;

    public EventFilter(String s)
    {
        tag = s;
    }

    @Override
    public Object invoke(Object obj)
    {
        return ApiCalls.matches(tag, (PageFeed.Section.PageItem) obj);
    }
}
