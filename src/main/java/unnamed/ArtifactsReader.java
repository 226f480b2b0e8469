/*
 * Reads the bundled asset artifacts.json through the application's AssetManager and returns its
 * whole content as one UTF-8 string.
 */
package unnamed;

import android.app.Application;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class ArtifactsReader {

    public final Application application;

    public ArtifactsReader(Application application) {
        // A null application throws NullPointerException here, before it is stored.
        application.getClass();
        this.application = application;
    }

    /**
     * A missing asset makes open throw IOException before any reader exists. Otherwise the reader
     * is closed on both paths: on failure closeFinally gets the thrown exception, so a failing
     * close is attached to it as suppressed before the original is rethrown; on success it is
     * closed with a null cause.
     */
    public final String readArtifactsJson() throws IOException {
        InputStream stream = this.application.getResources().getAssets().open("artifacts.json");
        stream.getClass();
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(stream, charset);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String text;
        try {
            text = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        return text;
    }
}
