/*
 * Holds a fixed set of two fully qualified Kotlin internal annotation names.
 */
package unnamed;

import java.util.Set;

public abstract class AnnotationAllowlist {
    public static final Set allowedAnnotations = CollectionUtils2.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
