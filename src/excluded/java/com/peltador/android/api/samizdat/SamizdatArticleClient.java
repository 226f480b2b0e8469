/*
 * Fetches article assets from the configured article endpoint as an Observable<AssetList>, paging
 * through batches until the server stops naming a next one. fetchAssets builds one comma-separated
 * request and hands it to fetchBatch on subscription. fetchBatch parses each successful response
 * and emits the list. It then either completes or calls itself with a request for the next batch.
 * The request-building overloads share the article endpoint from the current configuration, which
 * is read again on every call.
 */
package com.peltador.android.api.samizdat;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.u;
import com.peltador.android.api.cms.AssetList;
import com.peltador.android.api.samizdat.ex.SamizdatClientException;
import com.peltador.android.api.samizdat.ex.SamizdatResponseException;
import com.peltador.apisign.SignatureHeaders;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ErrorReporter;
import unnamed.SamizdatConfig;
import unnamed.SamizdatConfigProvider;

public class SamizdatArticleClient extends AbstractSamizdatClient {

    public SamizdatArticleClient(SamizdatClientConfig phpSamizdatConfig, SamizdatConfigProvider repository) {
        super(phpSamizdatConfig, repository);
    }

    @Override
    public SamizdatConfig configuration() {
        return samizdatConfigProvider.getConfig();
    }

    public Observable<AssetList> fetchAssets(List<String> assets) {
        // Nothing is requested until subscription; each subscriber triggers its own request chain
        // through fetchBatch.
        return Observable.create(emitter -> fetchBatch(
                emitter,
                makeRequest(assets)
        ));
    }

    void fetchBatch(
            final ObservableEmitter<? super AssetList> emitter,
            final SamizdatRequest request
    ) {
        // The first callback handles any HTTP response, successful or not; the second forwards
        // transport failures straight to the emitter as errors.
        fetch(request).b(response -> {
            if (response.isSuccessful()) {
                AssetList list = null;
                IOException ex = null;
                // The body is decoded as UTF-8 and parsed by the configuration's asset parser;
                // try-with-resources closes the reader even when parsing throws.
                try (InputStreamReader reader =
                             new InputStreamReader(
                                     response.body().byteStream(),
                                     Charset.forName("UTF-8")
                             )
                ) {
                    list = configuration()
                            .getAssetParser()
                            .parse(reader);
                    response.body().close();
                    // The batch is emitted before the next-batch check, so subscribers receive
                    // each page as it arrives rather than one merged list.
                    emitter.onNext(list);
                } catch (IOException e) {
                    ex = e;
                }
                // An IOException from reading, parsing or closing is reported once and ends the
                // stream; nothing is emitted for that batch.
                if (ex != null) {
                    SamizdatClientException excp =
                            new SamizdatClientException(ex, "Failed to fetch article");
                    ErrorReporter.report(excp);
                    emitter.onError(excp);
                } else {
                    // A null, empty or whitespace-only next-batch value marks the last page; any
                    // other value is fetched recursively on the same emitter.
                    if (Strings.nullToEmpty(list.getNextBatch()).trim().isEmpty()) {
                        emitter.onComplete();
                    } else {
                        fetchBatch(emitter, makeRequest(list.getNextBatch()));
                    }
                }
            } else {
                SignatureHeaders headers = new SignatureHeaders(response.LL(), response.djT());
                // The adjuster is given the request's timestamp and the server's status and
                // timestamp headers; when it returns true, the same URL is rebuilt through
                // makeRequest and sent again instead of failing.
                if (getTimeSkewAdjuster().adjust(request.timestamp(), headers.getStatus(),  headers.getTimestamp())) {
                    // invoke re-try
                    fetchBatch(emitter, makeRequest(request.url()));
                } else {
                    // A non-success response the adjuster does not accept ends the stream with the
                    // request's description and the raw response.
                    emitter.onError(new SamizdatResponseException(request.toString(), response));
                }
            }
        }, emitter::onError);
    }

    @Override
    protected SamizdatRequest makeRequest(final String url) {
        try {
            return makeSignedRequest(
                    String.format("%s%s",
                            configuration().getArticleEndpoint().replaceAll(
                                    new URL(configuration().getArticleEndpoint()).getPath(), ""
                            ),
                            url.startsWith("http") ? new URL(url).getPath() : url
                    )
            );
        } catch (MalformedURLException e) {
            // A malformed endpoint or absolute URL is rethrown unchecked, so it surfaces from the
            // caller rather than through the emitter.
            throw new RuntimeException(e);
        }
    }

    protected SamizdatRequest makeRequest(final List<String> assets) {
        // The LinkedHashSet drops duplicate ids but keeps first-seen order, so ["b","a","b"] is
        // requested as "b,a".
        Set<String> batch = new LinkedHashSet<>(assets);
        return makeSignedRequest(
                String.format("%s%s",
                        configuration().getArticleEndpoint(),
                        Joiner
                                .on(',')
                                .join(
                                        u.a(
                                                batch,
                                                (final String a) -> {
                                                    try {
                                                        // Each id is form-encoded as UTF-8, so "a b" becomes
                                                        // "a+b" and a literal comma becomes "%2C" and cannot
                                                        // be confused with the separator.
                                                        return URLEncoder.encode(a, "UTF-8");
                                                    } catch (UnsupportedEncodingException e) {
                                                        // Java requires every platform to support UTF-8, so
                                                        // this branch is not reached in practice.
                                                        throw new RuntimeException(e);
                                                    }
                                                }
                                        )
                                )
                )
        );
    }
}
