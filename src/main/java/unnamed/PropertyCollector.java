package unnamed;

import java.util.HashMap;

/**
 * Gathers user properties (name to value) for the analytics layer; values are recorded only while
 * it is enabled.
 */
public final class PropertyCollector {
    public final Object context;
    public boolean enabled = true;
    public Object entries = new HashMap<String, String>();

    public PropertyCollector(Object context) {
        this.context = context;
    }
}
