/*
 * Pairs an integer kind with an ObjectHolder and declares no behavior of its own.
 */
package unnamed;

public final class TransformDelegate {
    public int kind;
    public ObjectHolder holder;

    public TransformDelegate(int kind, ObjectHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
