/*
 * A callback that receives a resource key together with its engine resource.
 */
package unnamed;

public interface ResourceListener {
    void onResourceReleased(ResourceKey key, EngineResource resource);
}
