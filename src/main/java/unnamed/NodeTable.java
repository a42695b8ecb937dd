/*
 * Groups the index, node, offset and three-level table arrays with a root node, keeping each
 * reference as passed.
 */
package unnamed;

public final class NodeTable {

    public final TableNode[]    nodes;
    public final int   length;

    public final int[] indexes;
    public final int[]  offsets;

    public final int[][][]   tables;

    public final TableNode root;
    
    public NodeTable (int[]indexes,TableNode[]nodes,int[]offsets,int[][][]tables,TableNode root) {     
    	this.indexes   = indexes;
        this.nodes    =nodes;
        // length is taken from indexes, so indexes must not be null, and nothing checks the other
        // arrays against that length.
        this.length =indexes. length;
        this.tables =tables;
     this.offsets =offsets;
     this.root =root;
  
    
    }
    
    
}
