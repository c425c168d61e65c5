/*
 * Platform AudioTrack stream-event callback that only keeps the holder it is built with.
 */
package unnamed;

import android.media.AudioTrack;

public final class StreamEventListener extends AudioTrack.StreamEventCallback {
    public ObjectHolder holder;

    public StreamEventListener(ObjectHolder holder) {
        this.holder = holder;
    }
}
