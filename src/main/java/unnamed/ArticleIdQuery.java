/*
 * Event parameters holding one article_id entry with the id as decimal text; for example, 42
 * becomes "42".
 */
package unnamed;

import kotlin.TuplesKt;

public final class ArticleIdQuery
		extends EventParams
{
	public final long articleId;

	public ArticleIdQuery(long articleId)
	{
		super(TuplesKt.to("article_id", String.valueOf(articleId)));
		this.articleId = articleId;
	}
}
