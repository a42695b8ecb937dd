/*
 * Lists four function-type families, each pairing a package qualified name with a class-name
 * prefix.
 */
package unnamed;

public enum FunctionClassKind {
    Function(StandardPackageNames.BUILT_INS_PACKAGE_FQ_NAME, "Function"),
    SuspendFunction(StandardPackageNames.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction"),
    KFunction(StandardPackageNames.KOTLIN_REFLECT_FQ_NAME, "KFunction"),
    KSuspendFunction(StandardPackageNames.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction");

    public static final SharedCompanion Companion = new SharedCompanion(14);
    public final QualifiedName packageFqName;
    public final String classNamePrefix;

    FunctionClassKind(QualifiedName packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    /**
     * Appends the arity to the prefix: SuspendFunction with arity 2 gives the identifier
     * "SuspendFunction2".
     */
    public final PropertyName numberedClassName(int arity) {
        return PropertyName.identifier(this.classNamePrefix + arity);
    }
}
