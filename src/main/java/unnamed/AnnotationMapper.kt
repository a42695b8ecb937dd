/*
 * Maps built-in annotation names onto Java annotation names and picks a converter for the argument
 * the resolver finds under the Java name. createAnnotationConverter handles the documented name
 * first. It then looks the name up in annotationMapping and passes any argument found to
 * createValueConverter. That method chooses the converter by comparing the argument's annotation
 * class identifier with each Java name.
 */
package unnamed

object AnnotationMapper {

    @JvmField
    val messageName = PropertyName.of("message")

    @JvmField
    val allowedTargetsName = PropertyName.of("allowedTargets")

    @JvmField
    val valueName = PropertyName.of("value")

    /**
     * Keys are built-in names and values are Java names; documented is not among the three keys
     * and is handled separately above.
     */
    @JvmField
    val annotationMapping = MapSupport.of(
        BuiltinAnnotationNames.target to JavaAnnotationNames.target,
        BuiltinAnnotationNames.retention to JavaAnnotationNames.retention,
        BuiltinAnnotationNames.deprecated to JavaAnnotationNames.deprecated
    )

    @JvmStatic
    fun createAnnotationConverter(
        annotationName: QualifiedName,
        resolver: ValueArgumentsResolver,
        context: ConverterContext
    ): AnnotationConverter? {
        if (annotationName == BuiltinAnnotationNames.documented) {
            val argument = resolver.find(JavaAnnotationNames.documented)
            if (argument != null) {
                return AnnotationArgumentConverter(argument, context)
            }
        }

        // A name with no mapping, or a mapped Java name the resolver cannot find, ends in a null
        // result.
        val javaName = annotationMapping[annotationName] as QualifiedName?
        if (javaName != null) {
            val argument = resolver.find(javaName)
            if (argument != null) {
                return createValueConverter(context, argument, false)
            }
        }

        return null
    }

    @JvmStatic
    fun createValueConverter(
        context: ConverterContext,
        argument: ValueArgument,
        isExplicit: Boolean
    ): AnnotationConverter? {
        val classId = ClassIds.fromJavaClass(ClassMapping.javaClassOf(ClassMapping.annotationClass(argument.annotation)))
        // Checks run target, retention, deprecated, documented; documented gives null and any
        // other class falls through to PrimitiveValueConverter.
        if (classId == ClassIdentifier.fromName(JavaAnnotationNames.target)) {
            return ArrayValueConverter(argument, context)
        }

        if (classId == ClassIdentifier.fromName(JavaAnnotationNames.retention)) {
            return EnumValueConverter(argument, context)
        }

        if (classId == ClassIdentifier.fromName(JavaAnnotationNames.deprecated)) {
            return AnnotationValueConverter(context, argument, BuiltinAnnotationNames.deprecated)
        }

        if (classId == ClassIdentifier.fromName(JavaAnnotationNames.documented)) {
            return null
        }

        return PrimitiveValueConverter(context, argument, isExplicit)
    }
}
