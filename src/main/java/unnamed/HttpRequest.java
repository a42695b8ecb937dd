/*
 * Holds the parts of one HTTP request in final fields: URL, method, body, headers, cache,
 * per-request maps, and optional timeouts, interceptors, retry policy and listeners. The short
 * constructor fills in defaults and delegates to the full one, which null-checks the method and
 * properties and derives lowerMethod and displayName.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HttpRequest {
    public final RequestCache cache;
    public final RequestUrl url;
    public final String lowerMethod;
    public final MultiCallbackAdapter2 body;
    public final RetryPolicy retryPolicy;
    public final RequestHeaders headers;
    public final String displayName;
    public final List listeners;
    public final String tag;
    public final AbstractMap cookies;
    public final List interceptors;
    public final RequestTimeouts timeouts;
    public final Map properties;
    public final String name;

    public HttpRequest(RequestUrl url, String method, MultiCallbackAdapter2 body, RequestHeaders headers, RequestCache cache, int flags) {
        // A set bit 4 in flags drops the body, and a clear bit 16 sets tag to "close". For
        // example, flags 4 gives a null body and tag "close", while flags 16 keeps the body and
        // leaves tag null. Properties start as an empty HashMap and cookies as an empty EnumMap
        // keyed by RequestAttribute.
        this(url, method, (flags & 4) != 0 ? null : body, null, (flags & 16) == 0 ? "close" : null, null, headers, cache, new HashMap(), new EnumMap(RequestAttribute.class), null, null, null, null);
    }

    public HttpRequest(RequestUrl url, String method, MultiCallbackAdapter2 body, String name, String tag, String displayName, RequestHeaders headers, RequestCache cache, Map properties, AbstractMap cookies, RequestTimeouts timeouts, ArrayList interceptors, RetryPolicy retryPolicy, ArrayList listeners) {
        // getClass() throws NullPointerException for a null method or properties before any field
        // is assigned.
        method.getClass();
        properties.getClass();
        this.url = url;
        this.body = body;
        this.name = name;
        this.tag = tag;
        this.headers = headers;
        this.cache = cache;
        this.properties = properties;
        this.cookies = cookies;
        this.timeouts = timeouts;
        this.interceptors = interceptors;
        this.retryPolicy = retryPolicy;
        this.listeners = listeners;
        Locale locale = Locale.ENGLISH;
        // The method is lowercased through StringUtils with Locale.ENGLISH rather than the default
        // locale.
        this.lowerMethod = StringUtils.lowercase(locale, method, locale);
        // displayName falls back to name, so it is null only when both are null.
        this.displayName = displayName == null ? name : displayName;
    }
}
