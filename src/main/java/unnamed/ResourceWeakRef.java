package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Keeps the resource that an engine resource wraps, when cacheable, so that it outlives the
 * collected engine resource.
 */
public final class ResourceWeakRef extends WeakReference<EngineResource> {
    public ResourceKey key;
    public boolean cacheable;
    public CachedResource resource;

    public ResourceWeakRef(ResourceKey key, EngineResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        this.resource = referent.cacheable ? referent.resource : null;
    }
}
