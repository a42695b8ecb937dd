/*
 * Turns the serialized member data stored for one name into loaded descriptors: mode 0 loads
 * functions, mode 1 properties, and any other mode a type alias. Function and property bytes hold
 * a run of length-delimited protos, parsed until exhausted and converted by the scope's member
 * loader. The scope then receives the resulting list for non-declared additions before a compacted
 * copy is returned. Type alias bytes hold a single proto, which is resolved against the outer load
 * context's name and type tables.
 */
package unnamed

import java.io.ByteArrayInputStream

class SerializedDescriptorLoader(
    val owner: SerializedMembers,
    val mode: Int
) : (PropertyName) -> Any? {
    override fun invoke(name: PropertyName): Any? {
        when (mode) {
            0 -> {
                val functionBytes = owner.functionBytes
                val parser = FunctionProto.PARSER
                val scope = owner.scope
                // A name with no stored bytes yields no protos, and the scope still receives an
                // empty list.
                val protos = functionBytes[name]?.let { bytes ->
                    val stream = ByteArrayInputStream(bytes)
                    // The sequence ends when the parse function returns null.
                    generateSequence(DelimitedParseFunction(1, parser, stream, scope)).toList()
                } ?: emptyList()
                // The list is presized to the proto count, which is an upper bound because
                // unavailable functions are dropped.
                val functions = ArrayList<DeserializedFunction>(protos.size)
                for (proto in protos as List<FunctionProto>) {
                    val loader = scope.context.memberLoader as MemberLoader
                    val function = loader.loadFunction(proto)
                    // Only functions the scope accepts are kept. Properties below are added
                    // without such a filter.
                    if (scope.isFunctionAvailable(function)) {
                        functions.add(function)
                    }
                }
                // The scope receives the same mutable list that is compacted and returned on the
                // next line.
                scope.addNonDeclaredFunctions(name, functions)
                return CollectionUtils.compact(functions)
            }

            1 -> {
                val propertyBytes = owner.propertyBytes
                val parser = PropertyProto.PARSER
                val scope = owner.scope
                val protos = propertyBytes[name]?.let { bytes ->
                    val stream = ByteArrayInputStream(bytes)
                    generateSequence(DelimitedParseFunction(1, parser, stream, scope)).toList()
                } ?: emptyList()
                val properties = ArrayList<DeserializedProperty>(protos.size)
                for (proto in protos as List<PropertyProto>) {
                    val loader = scope.context.memberLoader as MemberLoader
                    properties.add(loader.loadProperty(proto))
                }
                scope.addNonDeclaredProperties(name, properties)
                return CollectionUtils.compact(properties)
            }

            else -> {
                val context = owner.scope.context
                // A name with no type alias bytes, or bytes that parse to null, returns null
                // instead of a descriptor.
                val bytes = owner.typeAliasBytes[name] ?: return null
                val stream = ByteArrayInputStream(bytes)
                val registry = (context.components as LoaderComponents).extensionRegistry
                val proto = TypeAliasProto.PARSER.parseFrom(stream, registry) as TypeAliasProto? ?: return null
                val memberLoader = context.memberLoader as MemberLoader
                val outerContext = memberLoader.context
                val nameTable = outerContext.nameTable as NameTable
                val typeIndex = outerContext.typeIndex as TypeIndex
                val annotationList = proto.annotations.map {
                    memberLoader.annotationLoader.loadAnnotation(it, nameTable)
                }
                // An empty annotation list uses the shared empty instance instead of wrapping an
                // empty list.
                val annotations = if (annotationList.isEmpty()) EmptyAnnotations.INSTANCE else AnnotationList(annotationList, 0)

                // Each proto visibility maps to the value of the same name, and an unknown or null
                // value falls back to PRIVATE.
                val visibility =
                    when (ProtoFlags.VISIBILITY.get(proto.flags) as ProtoVisibility?) {
                        ProtoVisibility.INTERNAL -> VisibilityValues.INTERNAL

                        ProtoVisibility.PRIVATE -> VisibilityValues.PRIVATE

                        ProtoVisibility.PRIVATE_TO_THIS -> VisibilityValues.PRIVATE_TO_THIS

                        ProtoVisibility.PROTECTED -> VisibilityValues.PROTECTED

                        ProtoVisibility.PUBLIC -> VisibilityValues.PUBLIC

                        ProtoVisibility.LOCAL -> VisibilityValues.LOCAL

                        else -> VisibilityValues.PRIVATE
                    }
                val typeAlias = LoadedTypeAlias(
                    (outerContext.components as LoaderComponents).storageManager,
                    outerContext.containingDeclaration as DeclarationContainer,
                    annotations,
                    Names.resolve(nameTable, proto.nameIndex),
                    visibility,
                    proto,
                    outerContext.nameTable as NameTable,
                    typeIndex,
                    outerContext.versionTable as VersionTable,
                    outerContext.containerSource as ContainerSource
                )
                // A child context for the alias's own type parameters is built first, so the
                // underlying and expanded types can refer to them.
                val typeBuilder = LoadContext.childContext(outerContext, typeAlias, proto.typeParameters).typeBuilder as TypeBuilder
                val typeParameters = typeBuilder.ownTypeParameters()
                // Bit 4 marks an inline underlying type, bit 8 a type table reference.
                val bitField = proto.bitField
                // For example, bitField 0x14 sets bits 4 and 0x10, so both types are read inline,
                // while 0x28 reads both from the type table. When both bits are set, the inline
                // type wins.
                val underlyingType = if ((bitField and 4) == 4) {
                    proto.underlyingType
                } else {
                    if ((bitField and 8) != 8) {
                        // If neither bit is set, Errors.fail is called, and if it returns, null is
                        // returned and the created alias is never initialized.
                        Errors.fail("No underlyingType in ProtoBuf.TypeAlias")
                        return null
                    }
                    typeIndex.typeAt(proto.underlyingTypeId)
                }
                val underlying = typeBuilder.simpleType(underlyingType, false)
                // Bit 0x10 marks an inline expanded type, bit 0x20 a type table reference.
                val expandedBitField = proto.bitField
                val expandedType = if ((expandedBitField and 0x10) == 16) {
                    proto.expandedType
                } else {
                    if ((expandedBitField and 0x20) != 32) {
                        Errors.fail("No expandedType in ProtoBuf.TypeAlias")
                        return null
                    }
                    typeIndex.typeAt(proto.expandedTypeId)
                }
                // The alias is initialized only after both types resolve.
                typeAlias.initialize(typeParameters, underlying, typeBuilder.simpleType(expandedType, false))
                return typeAlias
            }
        }
    }
}
