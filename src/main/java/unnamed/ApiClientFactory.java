/*
 * Builds a Retrofit ApiService over an OkHttp client whose RetryInterceptor allows four retries,
 * with a lenient Gson converter. The base URL comes from the constructor argument, or from
 * BASE_URL when the no-argument constructor runs. It is parsed and checked to end in a slash
 * before Retrofit is built.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {

    /**
     * The backend's address, a setting: tests point it (or the constructor) at a server on this machine.
     */
    public static volatile String BASE_URL = "https://api.service.example/";

    public final ApiService api;

    public ApiClientFactory() {
        this(BASE_URL);
    }

    public ApiClientFactory(String baseUrl) {

        var retryInterceptor = new RetryInterceptor();
        retryInterceptor.maxRetries = 4;

        Gson gson = new GsonBuilder().setLenient().create();

        var mp = new OkHttpClient().newBuilder();

        mp.addInterceptor(retryInterceptor);

        var client = mp.build();

        api = new Retrofit.Builder()
            .baseUrl(computeBaseUrl(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService.class);
    }

    private HttpUrl computeBaseUrl(String baseUrl) {

        var f2 = HttpUrl.get(baseUrl);

        assertBaseUrlEndsWithSlash(f2);

        return f2;
    }

    private void assertBaseUrlEndsWithSlash(HttpUrl f2) {
        List<String> a = f2.pathSegments();
        var b = a.get(a.size() - 1);
        if (!"".equals(b)) {
            throw new IllegalArgumentException("baseUrl must end in /: " + f2);
        }
    }
}
