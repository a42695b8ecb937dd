package unnamed;

public final class ContextWrapperAdapter extends ElementaryStreamReader {

    public ContextWrapperAdapter(WrappedContext wrappedContext, ContextOptions contextOptions) {
        // Throws NullPointerException on a null context before the superclass gets it. The options
        // argument is not used.
        wrappedContext.getClass();
        super(wrappedContext);
    }

    public ContextWrapperAdapter(WrappedContext wrappedContext) {
        super(wrappedContext);
    }
}
