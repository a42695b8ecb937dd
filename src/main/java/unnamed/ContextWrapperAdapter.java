/*
 * Adapts a WrappedContext into an ElementaryStreamReader by handing it to the superclass.
 */
package unnamed;

import java.util.Objects;

public final class ContextWrapperAdapter extends ElementaryStreamReader {

    public ContextWrapperAdapter(WrappedContext wrappedContext, ContextOptions contextOptions) {
        // This overload throws NullPointerException on a null context before super runs.
        super(Objects.requireNonNull(wrappedContext));
    }

    public ContextWrapperAdapter(WrappedContext wrappedContext) {
        super(wrappedContext);
    }
}
