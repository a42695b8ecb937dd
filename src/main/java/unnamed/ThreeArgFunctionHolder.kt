/*
 * Exposes ThreeArgLambda.instance as a static three-argument function field.
 */
package unnamed

abstract class ThreeArgFunctionHolder {

    companion object {

        @kotlin.jvm.JvmField
        val threeArgFunction: (Any?, Any?, Any?) -> Any? = ThreeArgLambda.instance as (Any?, Any?, Any?) -> Any?
    }
}
