/*
 * Turns an article asset into a ParsedArticle through an Rx chain. Body tags are extracted from
 * the asset, ArticleBlockLoader loads them into blocks, and the blocks are wrapped together with
 * the asset and the page URL. Template then processes the article as a side effect before it is
 * emitted. The injected Activity is passed to every stage, so it must be injected before fetchBody
 * is called.
 */
package com.peltador.android.feed.parsing.articlebodyprocessor;

import android.app.Activity;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.paywall.Ad;
import com.peltador.android.feed.ArticleBodyBlock;
import com.peltador.android.feed.ParsedArticle;
import com.peltador.android.feed.parsing.articlebodyprocessor.loader.ArticleBlockLoader;
import com.peltador.android.feed.parsing.articlebodyprocessor.processbodytags.BodyTagProcessor;
import com.peltador.android.feed.parsing.articlebodyprocessor.template.Template;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class BodyProcessor {

    @Inject
    Activity context;

    @Inject
    public BodyProcessor() {
    }

    public Observable<ParsedArticle> fetchBody(final ArticleAsset asset, final String pageUrl,
                                               final Ad.DfpArticleConfiguration dfpArticleConfiguration) {
        // BodyTagProcessor runs as soon as fetchBody is called, not when the Observable is
        // subscribed to, because Observable.just receives a result that has already been computed.
        return Observable.just(new BodyTagProcessor().process(asset, context))
                .flatMap(new Func1<List<ArticleBodyBlock>, Observable<List<ArticleBodyBlock>>>() {
                    @Override
                    public Observable<List<ArticleBodyBlock>> call(List<ArticleBodyBlock> bodyTags) {
                        return new ArticleBlockLoader().load(context, asset, bodyTags, dfpArticleConfiguration);
                    }
                })
                .map(new Func1<List<ArticleBodyBlock>, ParsedArticle>() {
                    @Override
                    public ParsedArticle call(List<ArticleBodyBlock> fetchableBlocks) {
                        // A new ParsedArticle is built for each emitted block list, carrying the
                        // original asset and the page URL captured from fetchBody.
                        ParsedArticle ppa = new ParsedArticle(asset);
                        ppa.setBodyBlocks(fetchableBlocks);
                        ppa.setPageUrl(pageUrl);
                        return ppa;
                    }
                })
                .doOnNext(new Action1<ParsedArticle>() {
                    @Override
                    public void call(ParsedArticle parsedArticle) {
                        // Template runs on each article before subscribers receive it; its work is
                        // a side effect, and the same instance is emitted afterwards.
                        new Template(parsedArticle, context, pageUrl).process();
                    }
                });
    }
}
