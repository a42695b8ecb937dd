package unnamed

// Hands the job's direct children to the collector: a single pending node, or each pending node in the resolved node list.
class ListenerChainWalker(private val startNode: ParentJob) {

    suspend fun walk(collector: ListenerCollector) {
        val node = ParentJob.stateUpdater.get(startNode)
        when {
            node is PendingNode -> collector.collect(node.childJob)

            node is ResolvedNode -> {
                // No list means no children to collect.
                val rm = node.list ?: return
                // The list is circular with rm as its head. The walk starts after rm, stops on
                // returning to it, and skips nodes that are not pending.
                var current = ChainNode.nextUpdater.get(rm) as ChainNode

                while (current != rm) {
                    if (current is PendingNode) {
                        collector.collect(current.childJob)
                    }

                    current = current.nextNode()
                }
            }
        }
    }
}
