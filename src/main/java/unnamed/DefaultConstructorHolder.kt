/*
 * An empty class whose private constructor blocks outside instantiation.
 */
package unnamed

internal class DefaultConstructorHolder private constructor()
