/*
 * Two fixed integer arrays of attribute ids, exposed as public static constants.
 */
package unnamed;

public abstract class AttributeIds {
	public static final int[] PRIMARY_ATTR_IDS = {
			2130968659, 2130968660, 2130968663
	};
	public static final int[] SECONDARY_ATTR_IDS = {
			2130969505, 2130969510
	};
}
