package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds the ApiService proxy once, in the constructor; all interceptors, converters and call
 * adapters are fixed here and cannot change afterwards.
 */
public final class ApiClientFactory {

    public final ApiService api;

    public ApiClientFactory() {

        var retryInterceptor = new RetryInterceptor();
        retryInterceptor.maxRetries = 4;

        Gson gson = new GsonBuilder().setLenient().create();

        var mp = new ConverterBuilder().newBuilder();

        mp.interceptors.add(retryInterceptor);
        mp.interceptors.add(new RetryPolicy(0b10));
        mp.interceptors.add(new CacheInterceptor());

        var builder = new ConverterBuilder(mp);

        var platform = PlatformInfo.DEFAULT;

        List<ConverterFactory> converterFactories = new ArrayList<>();
        List<AdapterFactory> callAdapterFactories = new ArrayList<>();

        var baseUrl = computeBaseUrl();

        if (gson == null) {
            NullChecks.fail("gson == null");
            throw null;
        }

        converterFactories.add(new JsonBodyConverter(gson));
        callAdapterFactories.add(new ExtraCallAdapterFactory());

        // Make a defensive copy of the adapters and add the default Call adapter.
        var executor = platform.executor();

        List<AdapterFactory> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
        var mainThreadCallAdapterFactory = new MainThreadCallAdapterFactory(executor);

        List<AdapterFactory> callAdapterFactories1 = callAdapterFactories2;

        // On Android the default call adapter goes ahead of the main-thread one; elsewhere only
        // the main-thread adapter is appended after the user adapters.
        callAdapterFactories1.addAll(platform.isAndroid
            ? Arrays.asList(DefaultCallAdapterFactory.DEFAULT, mainThreadCallAdapterFactory)
            : Collections.singletonList(mainThreadCallAdapterFactory));

        var n = converterFactories.size();

        // Sized exactly: one nullable converter, n user converters, and one more on Android. For
        // example, with n = 1 on Android the capacity is 3.
        ArrayList<ConverterFactory> converterFactories2 = new ArrayList<>(
            1 + n + (platform.isAndroid ? 1 : 0));

        // The null-accepting converter is added first, ahead of the JSON converter and the Android
        // optional converter.
        var e = new NullableConverter();
        e.acceptsNull = true;
        converterFactories2.add(e);

        converterFactories2.addAll(converterFactories);

        converterFactories2.addAll(platform.isAndroid
            ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
            : Collections.emptyList());

        var serviceMethodCallFactory = new AdSessionManager(
            builder,
            baseUrl,
            Collections.unmodifiableList(converterFactories2),
            Collections.unmodifiableList(callAdapterFactories1),
            executor);

        if (!ApiService.class.isInterface()) {
            throw Logger2.error("API declarations must be interfaces.");
        }

        // Walks ApiService and every super-interface breadth-first, rejecting the first generic
        // one found. The queue starts with room for one class and grows as interfaces are added.
        var queue = new ArrayDeque<Class<?>>(1);
        queue.add(ApiService.class);
        while (!queue.isEmpty()) {

            var service = queue.removeFirst();

            if (service.getTypeParameters().length != 0) {

                var message = new StringBuilder("Type parameters are unsupported on ").append(service.getName());

                // name the requested service when the offending type is one of its super interfaces.
                if (service != ApiService.class) {
                    message.append(" which is an interface of ").append(ApiService.class.getName());
                }

                throw new IllegalArgumentException(message.toString());
            }

            Collections.addAll(queue, service.getInterfaces());
        }

        // The proxy implements ApiService only; every method call is dispatched through the
        // handler built around serviceMethodCallFactory.
        api = (ApiService) Proxy.newProxyInstance(
            ApiService.class.getClassLoader(),
            new Class[] {ApiService.class},
            new ServiceInvocationHandler(serviceMethodCallFactory)
        );
    }

    private ApiUrl computeBaseUrl() {

        var f = new BaseUrlBuilder();

        f.setBaseUrl(null, "https://api.service.example/");

        var f2 = f.build();

        assertBaseUrlEndsWithSlash(f2);

        return f2;
    }

    /**
     * Throws unless the last path segment is empty, which is the case when the URL ends in "/".
     */
    private void assertBaseUrlEndsWithSlash(ApiUrl f2) {
        var a = f2.pathSegments;
        var b = a.get(a.size() - 1);
        if (!"".equals(b)) {
            throw new IllegalArgumentException("baseUrl must end in /: " + f2);
        }
    }
}
