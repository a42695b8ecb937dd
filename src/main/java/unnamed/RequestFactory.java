/*
 * Builds a RequestCall for a given MediaItemInfo.
 */
package unnamed;

public interface RequestFactory {
	RequestCall create(MediaItemInfo item);
}
