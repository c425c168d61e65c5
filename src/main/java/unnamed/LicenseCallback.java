/*
 * Holds a license Uri, a flag that forces it as the default, an HTTP source factory and a map of
 * request properties.
 */
package unnamed;

import java.util.HashMap;

public final class LicenseCallback {
    public String licenseUri;
    public boolean forceDefaultLicenseUri;
    public HttpSourceFactory dataSourceFactory;
    // Locked while written.
    public HashMap requestProperties = new HashMap();

    /**
     * Leaves requestProperties as the empty map that each instance gets when it is created.
     */
    public LicenseCallback(String licenseUri, boolean forceDefaultLicenseUri, HttpSourceFactory dataSourceFactory) {
        this.licenseUri = licenseUri;
        this.forceDefaultLicenseUri = forceDefaultLicenseUri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
