package unnamed;

/**
 * A binding of the app's graph (createArticleWebPoolProvider(), over the article web pool's
 * eligibility); no code uses any of its members.
 */
public final class ArticleWebPoolProvider {
    private final ArticleWebPoolEligibility eligibility;

    public ArticleWebPoolProvider(ArticleWebPoolEligibility eligibility) {
        this.eligibility = eligibility;
    }
}
