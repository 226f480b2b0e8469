/*
 * Supplies topics for a Cache2 page, either directly as a List or with a Function1 modifier
 * applied.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface DataSource3 {
	public Collection fetchTopicsWith(Cache2 page, Function1 modifier);

	public List fetchTopics(Cache2 page);
}
