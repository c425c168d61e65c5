/*
 * Bundles a backend name, an extras byte array and a priority; the constructor stores the array as
 * given, without copying it.
 */
package unnamed;

public final class BackendContext {
    public String backendName;
    public byte[] extras;
    public PriorityLevel priority;

    public BackendContext(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
