/*
 * Supplies lazily computed annotation data for a descriptor's module, chosen by kind. Kind 0
 * returns the module's createDefault result; any other kind builds a warning-level deprecation
 * annotation whose replaceWith argument is itself an annotation.
 */
package unnamed

class DiagnosticsProvider(
    private val owner: ParentHolder,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> owner.descriptor.getModule().createDefault()
        else -> {
            // Builds the single warning annotation, with its nested annotation argument.
            val module = owner.descriptor.getModule()
            // The nested replacement annotation carries an empty expression string and an imports
            // array whose element values come from SwitchedFunction with code 6.
            val nested = AnnotationValue(
                module,
                KotlinNames.replaceWith,
                mapOf(
                    NameConstants.expression to StringValue(""),
                    NameConstants.imports to ArrayValue(DefaultValueHolder.EMPTY, SwitchedFunction(module, 6)),
                ),
            )
            // The message, replaceWith and level entries are keyed by NameConstants, with the
            // level given as the WARNING entry of the deprecation-level enum class.
            val list = listOf(
                AnnotationValue(
                    module,
                    KotlinNames.deprecated,
                    mapOf(
                        NameConstants.message to StringValue(
                            "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        ),
                        NameConstants.replaceWith to ConstantValue(nested as Any),
                        NameConstants.level to EnumValue(
                            KotlinClassId.topLevel(KotlinNames.deprecationLevel),
                            PropertyName.of("WARNING"),
                        ),
                    ),
                ),
            )
            if (list.isEmpty()) EmptyAnnotations.INSTANCE else AnnotationsHolder(list, 0)
        }
    }
}
