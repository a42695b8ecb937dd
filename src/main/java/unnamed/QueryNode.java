/*
 * Answers QueryKey lookups from the data it wraps. Kind 1 reports emptiness from its map and is
 * never finished; every other kind defers both checks to QueryNodeBase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

// Lookup backed by a key list (kind 0) or a key-to-result map (otherwise)
public final class QueryNode extends QueryNodeBase {
    public final int kind;
    public final Object data;

    public QueryNode(Object o, int i) {
        super();
        kind = i;
        data = o;
    }

    @Override
    public boolean isFinished() {
        if (kind != 1) return super.isFinished();
        else return false;
    }

    @Override
    public boolean isEmpty2() {
        if (kind != 1) return super.isEmpty2();
        else return ((Map) data).isEmpty();
    }

    @Override
    public QueryResult lookup(QueryKey queryKey) {
        switch (kind) {
            case 0:
                // Matching uses the list's equals-based contains. A hit builds a fresh result from
                // the key's own leaf; a miss returns null.
                if (((ArrayList<QueryKey>)data).contains(queryKey)) {
                    QueryLeaf leaf = queryKey.getValue();
                    return QueryFactory.create((TypedQueryLeaf) leaf);
                }
                return null;
            default:
                // Gives null both for an absent key and for a key mapped to null.
                return ((Map<QueryKey, QueryResult>)data).get(queryKey);
        }
    }
}
