/*
 * Checks how DRM settings turn into a session controller and when one controller is shared.
 * settings builds one fixed configuration around a given license address. The tests compare each
 * copied field, expect an unsupported forced track type to be rejected, and feed a holder's
 * getPreparedSource a media entry whose DRM settings change between calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmSessionTest {
    /**
     * Returns a new object on every call, so two calls give equal settings that are not the same
     * instance, which the sharing test needs.
     */
    static DrmSettings settings(String licenseUri) {
        DrmSettings settings = new DrmSettings();
        settings.scheme = new UUID(1, 2);
        settings.licenseUri = Uri.parse(licenseUri);
        settings.requestHeaders.put("Authorization", "token");
        settings.requestHeaders.put("X-Device", "phone");
        settings.multiSession = true;
        settings.playClearContent = true;
        settings.forcedTrackTypes = Arrays.asList(2, 1);
        settings.keySetId = new byte[] {7, 8};
        return settings;
    }

    @Test
    public void aControllerIsBuiltFromTheSettings() {
        DrmSettings settings = settings("https://license.example.com");
        DrmSessionController controller = ObjectHolder.createSession(settings);

        assertEquals("https://license.example.com", controller.callback.licenseUri);
        // Headers arrive as the controller's request properties, with keys and values unchanged.
        assertEquals(Map.of("Authorization", "token", "X-Device", "phone"), controller.callback.requestProperties);
        assertEquals(settings.scheme, controller.scheme);
        assertTrue(controller.multiSession && controller.playClearContent);
        // The list order 2, 1 is kept in the int array.
        assertArrayEquals(new int[] {2, 1}, controller.trackTypes);
        assertArrayEquals(settings.keySetId, controller.offlineKeySetId);
        // A distinct array is required, so later writes to the settings' key set bytes do not
        // change the controller's.
        assertNotSame(settings.keySetId, controller.offlineKeySetId);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anotherForcedTrackTypeIsRejected() {
        DrmSettings settings = settings("https://license.example.com");
        // Unlike 2 and 1, type 3 is refused as a forced track type, so creation throws
        // IllegalArgumentException.
        settings.forcedTrackTypes = Arrays.asList(1, 3);
        ObjectHolder.createSession(settings);
    }

    @Test
    public void equalSettingsShareAController() {
        ObjectHolder sources = new ObjectHolder(27);
        MediaEntry entry = new MediaEntry();
        // An entry without DRM settings gets the shared UNSUPPORTED manager.
        assertSame(DrmManager.UNSUPPORTED, sources.getPreparedSource(entry));

        entry.playback.drm = settings("https://license.example.com");
        DrmManager first = sources.getPreparedSource(entry);
        entry.playback.drm = settings("https://license.example.com");
        // A separately built but equal configuration returns the very same controller, so reuse
        // depends on equality, not identity.
        assertSame(first, sources.getPreparedSource(entry));
        entry.playback.drm = settings("https://other.example.com");
        // A different license address yields a new controller that carries the new address.
        DrmSessionController other = (DrmSessionController)sources.getPreparedSource(entry);
        assertNotSame(first, other);
        assertEquals("https://other.example.com", other.callback.licenseUri);
    }
}
