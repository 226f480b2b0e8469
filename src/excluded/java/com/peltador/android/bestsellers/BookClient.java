/*
 * Builds a request for one bestseller category and turns the downloaded response into a parsed
 * BookCategory as an Rx stream. The constructor reads the base URL, the query parameter name and
 * its value from string resources once. fetchCategory appends the category to the base URL and
 * adds that one query parameter. It then hands the request to the network manager at high priority
 * and maps each Response body through the injected parser.
 */
package com.peltador.android.bestsellers;

import android.app.Application;
import android.util.Log;

import com.peltador.android.R;
import com.peltador.android.bestsellers.vo.BookCategory;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.Response;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class BookClient {

    private final String callbackParamName;
    private final String apiKey;
    private final String baseUrl;
    private NetworkManager networkManager;
    /**
     * Field-injected, so it is set only after the constructor returns; the map function reads it
     * only when a response arrives.
     */
    @Inject
    BookParser parser;

    @Inject
    BookClient(NetworkManager networkManager, Application context) {
        this.networkManager = networkManager;
        this.baseUrl = context.getString(R.string.books_base_url);
        this.callbackParamName = context.getString(R.string.books_callback);
        this.apiKey = context.getString(R.string.books_api_key);
    }

    public Observable<BookCategory> fetchCategory(String category) {
        final com.peltador.android.io.network.Request.Builder builder = new com.peltador.android.io.network.Request.Builder().url(baseUrl + category);
        try {
            builder.addQueryStringParam(callbackParamName, apiKey);
            com.peltador.android.io.network.Request r = builder
                    .build();
            // Parsing runs inside map, so an exception from the parser reaches subscribers as
            // onError rather than being thrown from fetchCategory.
            return networkManager.downloadHighPriority(r)
                    .map(new Func1<Response, BookCategory>() {
                        @Override
                        public BookCategory call(Response response) {
                            return parser.parse(response.getBodyAsString());
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            Log.e("Books", "Could not encode the query string");
        }
        // Reached only when the query parameter cannot be encoded, so callers must check for null
        // instead of an Observable.
        return null;

    }


}
