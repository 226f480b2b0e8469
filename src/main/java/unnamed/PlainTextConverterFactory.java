/*
 * Retrofit converter factory that turns String parameters into plain-text request bodies and reads
 * String responses as raw text. Any other type is left to later factories.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 出力・入力共にpalin/text
 */
public class PlainTextConverterFactory extends Converter.Factory {

    /**
     * テキストのメディアタイプ
     */
    public static final MediaType plainTextMediaType = MediaType.parse("text/plain");

    @Override
    public Converter<String, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the next registered factory.
        if (!String.class.equals(type)) {
            //処理するタイプでないばあい、処理しない
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String strValue) {
                // text/plain carries no charset, so OkHttp encodes the string as UTF-8 and sends
                // text/plain; charset=utf-8.
                return RequestBody.create(plainTextMediaType, strValue);
            }
        };
    }

    @Override
    public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!String.class.equals(type)) {
            //処理するタイプでないばあい、処理しない
            return null;
        }
        //タイプが一致する場合。
        return new Converter<ResponseBody, String>() {
            // string() reads the whole body into memory and decodes it with the response's
            // charset, or UTF-8 if none is given.
            @Override
            public String convert(ResponseBody value) throws IOException {
                //raw string
                return value.string();
            }
        };
    }
}
