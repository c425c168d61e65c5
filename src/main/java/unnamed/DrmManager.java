package unnamed;

public class DrmManager {
    // For media with no DRM settings.
    public static final DrmManager UNSUPPORTED = new DrmManager();
}
