/*
 * Wraps a cached resource with its key, a release listener and two flags. ResourceWeakRef reads
 * cacheable to decide whether to keep the wrapped resource after the engine resource is collected.
 */
package unnamed;

public final class EngineResource {
    public CachedResource resource;
    public boolean cacheable;
    public boolean recyclable;
    public ResourceKey key;
    public ResourceListener listener;

    public EngineResource(CachedResource resource, boolean cacheable, boolean recyclable, ResourceKey key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
