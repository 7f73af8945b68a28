/*
 * Performs blocking HTTP GETs through one shared OkHttpClient and returns the reply body as a
 * string.
 */
package cc.edt.iceutils2.net;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class IceOkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private IceOkHttpUtils() {
    }

    /**
     * GET the url and return the response body as text
     */
    public static String doHttpGet(String url) {
        Request request = new Request.Builder().url(url).get().build();
        // Closing the response frees its connection. A non-2xx reply still returns its body, while
        // I/O failures become an unchecked IllegalStateException.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
