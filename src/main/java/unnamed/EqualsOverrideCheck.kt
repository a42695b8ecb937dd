/*
 * Checks an equals-like function declaration and returns null when it is acceptable, or an error
 * message otherwise. It accepts functions declared in Any and functions overriding a declaration
 * in Any. In classes that pass the ClassChecks.getDeclaredClass test, or that are value classes,
 * it also accepts a typed equals whose one parameter has the class's own type. Everything else
 * gets a message, and for those same classes the message also suggests a signature.
 */
package unnamed

object EqualsOverrideCheck : Function1<FunctionDecl, String?> {

    override fun invoke(function: FunctionDecl): String? {
        val container = function.getContainer()
        if (container is ClassDecl && BuiltinTypeChecks.isClass(container, BuiltinNames.ANY)) {
            return null
        }

        // One match among the declarations getOverridden returns is enough, so equals(other: Any?)
        // in such a class is accepted here.
        for (overridden in function.getOverridden()) {
            val overriddenContainer = overridden.getContainer()
            if (overriddenContainer is ClassDecl && BuiltinTypeChecks.isClass(overriddenContainer, BuiltinNames.ANY)) {
                return null
            }
        }

        val declaredClass = (function.getContainer() as? ClassDecl)
            ?.takeIf { ClassChecks.getDeclaredClass(it) || it.getRepresentation() is ValueClassInfo }
        if (declaredClass != null) {
            val classType = declaredClass.getClassType()
            if (classType != null) {
                val normalizedType = DisplayUtils.normalize(classType)
                if (normalizedType != null) {
                    val returnType = function.getReturnType()
                    // Both types pass through DisplayUtils.normalize before comparing. For a value
                    // class P, equals(other: P): Boolean with no type parameters or receiver
                    // returns null; equals(other: P, x: Int) fails the single-parameter rule.
                    if (returnType != null && function.getName() == OperatorNames.EQUALS && (BuiltinTypeChecks.isTypeOf(
                            returnType,
                            BuiltinNames.BOOLEAN
                        ) || BuiltinTypeChecks.isBooleanCompatible(returnType)) && function.getValueParameters().size == 1 &&
                        DisplayUtils.normalize(function.getValueParameters()[0].getType()) == normalizedType &&
                        function.getTypeParameters().isEmpty() && function.getExtensionReceiver() == null
                    ) {
                        return null
                    }
                }
            }
        }

        val sb = StringBuilder("must override ''equals()'' in Any")

        val ownerDeclaration = function.getContainer()
        // The owner test mirrors the acceptance test above, so only those classes get the extra
        // text, e.g. "or define ''equals(other: P): Boolean''" with P rendered by
        // Renderers.standard.
        if (ClassChecks.getDeclaredClass(ownerDeclaration) || ownerDeclaration is ClassDecl
            && ownerDeclaration.getRepresentation() is ValueClassInfo
        ) {
            val ownerType = (function.getContainer() as ClassDecl).getClassType()!!
            sb.append(
                " or define ''equals(other: " + Renderers.standard.renderType(
                    DisplayUtils.normalize(ownerType)
                ) + "): Boolean''"
            )
        }

        return sb.toString()
    }
}
