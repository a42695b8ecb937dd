package unnamed

/** Function that returns the type of the {@link TypeDescriptor} held by a given {@link ParamHolder}. */
object TypeLookupFunction : (ParamHolder) -> Any? {
    /**
     * Lets a holder's descriptor type lookup be passed as a function value.
     */
    override fun invoke(holder: ParamHolder): Any? {
        return holder.descriptor().getType()
    }
}
