/*
 * A doubly linked node; its previous and next links start as null.
 */
package unnamed;

public final class ChunkNode {
    public ChunkNode previous;
    public ChunkNode next;
}
