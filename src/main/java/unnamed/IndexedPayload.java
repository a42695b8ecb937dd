package unnamed;

/**
 * Holder for a {@code source} and its {@code index}.
 */
public final class IndexedPayload {

  public static final PriorityComparator DEFAULT_SORTER = new PriorityComparator(26);

  /**
   * Both fields are final, so a holder never changes after construction.
   */
  public final AccessGrant source;
  public final int index;

  /**
   * Creates a new source holder.
   *
   * @param source The source.
   * @param index The index of the source.
   */
  public IndexedPayload(AccessGrant source, int index) {
    this.source = source;
    this.index = index;
  }
}
