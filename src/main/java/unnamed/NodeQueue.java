/*
 * Adds tree nodes to an insertion-ordered set, so each equal node is kept only once.
 */
package unnamed;

public final class NodeQueue {
    public int kind;
    public NodeSet set = new NodeSet();

    public NodeQueue(int kind) {
        this.kind = kind;
    }

    public void add(TreeNode node) {
        this.set.add(node);
    }
}
