/*
 * Scores how two declarations overlap, at priority 3. Only same-named declarations score
 * differently: 1 when both are marked, 3 when one is, and 4 otherwise. Different names or unnamed
 * nodes give 4.
 */
package unnamed

class TypeOverlapChecker : OverlapChecker {
    override val priority: Int
        get() = 3

    override fun getOverlapResult(
        function1: DeclarationNode,
        function2: DeclarationNode,
        merged: OverlapContext
    ): Int {
        if (function2 is NamedDeclarationNode && function1 is NamedDeclarationNode) {
            if (function2.name == function1.name) {
                return if (SavedStateHandleFactory.isMarked(function2) && SavedStateHandleFactory.isMarked(function1)) {
                    1
                } else if (SavedStateHandleFactory.isMarked(function2) || SavedStateHandleFactory.isMarked(function1)) {
                    3
                } else {
                    4
                }
            }
        }

        return 4
    }
}
