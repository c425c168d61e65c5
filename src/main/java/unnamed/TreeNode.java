/*
 * Node whose only state is a link to a lookahead root, which may be null.
 */
package unnamed;

public final class TreeNode {
    public TreeNode lookaheadRoot;
}
