package unnamed;

import com.google.gson.Gson;

/**
 * The shared Gson instance.
 */
public final class JsonHolder {
    public static final Gson gson = new Gson();

    private JsonHolder() {
    }
}
