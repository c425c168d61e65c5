/*
 * A media entry whose playback part, created along with the entry, holds DRM settings.
 */
package unnamed;

public final class MediaEntry {
    public Playback playback = new Playback();

    public static final class Playback {
        public DrmSettings drm;
    }
}
