/*
 * An Activity subclass that adds no members and can itself be subclassed.
 */
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
