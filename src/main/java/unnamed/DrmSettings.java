package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class DrmSettings {
    public UUID scheme;
    public Uri licenseUri;
    public boolean forceDefaultLicenseUri;
    public HeaderMap requestHeaders = new HeaderMap();
    public boolean multiSession;
    public boolean playClearContent;
    public List<Integer> forcedTrackTypes = new ArrayList<>();
    public byte[] keySetId;

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof DrmSettings)) {
            return false;
        }

        DrmSettings settings = (DrmSettings)other;
        // Fields are compared with null safety. keySetId is compared by array contents, and
        // requestHeaders as a map, where header order does not matter. forcedTrackTypes is
        // compared as a list, where order does matter.
        return Objects.equals(this.scheme, settings.scheme) && Objects.equals(this.licenseUri, settings.licenseUri) && this.forceDefaultLicenseUri == settings.forceDefaultLicenseUri && Objects.equals(this.requestHeaders, settings.requestHeaders) && this.multiSession == settings.multiSession && this.playClearContent == settings.playClearContent && Objects.equals(this.forcedTrackTypes, settings.forcedTrackTypes) && Arrays.equals(this.keySetId, settings.keySetId);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode on keySetId keeps the hash equal for any two settings that equals
        // accepts.
        return Objects.hash(this.scheme, this.licenseUri, this.forceDefaultLicenseUri, this.requestHeaders, this.multiSession, this.playClearContent, this.forcedTrackTypes, Arrays.hashCode(this.keySetId));
    }
}
