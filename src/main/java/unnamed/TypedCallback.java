/*
 * Declares no members of its own; it only extends CallbackBase.
 */
package unnamed;

public interface TypedCallback extends CallbackBase {}
