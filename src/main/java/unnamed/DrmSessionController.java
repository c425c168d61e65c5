/*
 * A DrmManager that stores DRM settings: a scheme UUID, a license callback, key-value parameters,
 * a multi-session flag, track types, a clear-content flag and a retry policy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public final class DrmSessionController extends DrmManager {
    public UUID scheme;
    public LicenseCallback callback;
    public HashMap parameters;
    public boolean multiSession;
    public int[] trackTypes;
    public boolean playClearContent;
    public RetryPolicy retryPolicy;
    /**
     * Every instance starts with its own empty list.
     */
    public ArrayList sessions = new ArrayList();
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public byte[] offlineKeySetId;

    /**
     * Stores the map and the array by reference, so later changes the caller makes to them show
     * here.
     */
    public DrmSessionController(UUID scheme, LicenseCallback callback, HashMap parameters, boolean multiSession, int[] trackTypes, boolean playClearContent, RetryPolicy retryPolicy) {
        this.scheme = scheme;
        this.callback = callback;
        this.parameters = parameters;
        this.multiSession = multiSession;
        this.trackTypes = trackTypes;
        this.playClearContent = playClearContent;
        this.retryPolicy = retryPolicy;
    }
}
