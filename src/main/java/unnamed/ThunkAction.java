/*
 * Joins BaseAction with Kotlin's no-argument Function0 type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ThunkAction extends BaseAction, Function0 {
}
