/*
 * Mutable box for one object, read back through getValue.
 */
package unnamed;

public final class ValueHolder {
    public Object value;

    public Object getValue() {
        return this.value;
    }
}
