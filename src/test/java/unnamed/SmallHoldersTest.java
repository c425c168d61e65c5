/*
 * Checks the other roles of ObjectHolder under Robolectric; the constructor overload chosen, or an
 * int kind, decides what the holder keeps in primary, secondary and tertiary. The roles cover a
 * locale cache, an image request, a prompt, lazily read preferences, a module lookup, an audio
 * stage chain, stream event callbacks, media period parameters, a backend context builder and
 * kind-coded containers. Each test builds a holder and then reads the fields or getters that role
 * fills.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Looper;
import android.util.SparseArray;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Locale;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioSystem;

@RunWith(RobolectricTestRunner.class)
public class SmallHoldersTest {
    Application app = RuntimeEnvironment.getApplication();
    ReactApplicationContext reactContext = new ReactApplicationContext(app);
    /**
     * The activity is built but not created, which is enough for the holders that only need it as
     * a Context.
     */
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).get();

    @Test
    public void localesAreRebuiltOnlyForAnotherDefaultList() {
        // Kind 5 gives a holder whose getLocales caches a LocaleSet built from the default
        // LocaleList, one LocaleItem per locale in list order.
        ObjectHolder cache = new ObjectHolder(5);
        LocaleList.setDefault(new LocaleList(Locale.GERMANY, Locale.FRANCE));
        LocaleSet locales = cache.getLocales();
        // While the default list stays the same, the cached set itself is returned.
        assertSame(locales, cache.getLocales());
        assertEquals(Locale.FRANCE, ((LocaleItem)locales.items.get(1)).locale);

        LocaleList.setDefault(new LocaleList(Locale.JAPAN));
        // A different default list makes the holder build a new set, here with the single Japanese
        // item.
        LocaleSet rebuilt = cache.getLocales();
        assertEquals(1, rebuilt.items.size());
        assertEquals(Locale.JAPAN, ((LocaleItem)rebuilt.items.get(0)).locale);
    }

    @Test
    public void anImageRequestKeepsItsSource() {
        ImageSource source = new ImageSource();
        source.data = new byte[] {1};
        source.uri = Uri.parse("content://images/1");
        LoadOptions options = new LoadOptions();
        // For an ImageSource, the holder keeps its uri in secondary and the options in tertiary;
        // given the raw byte array instead, it keeps the array itself in primary.
        ObjectHolder request = new ObjectHolder(source, options);
        assertSame(source.uri, request.secondary);
        assertSame(options, request.tertiary);
        assertSame(source.data, new ObjectHolder(source.data, options).primary);
    }

    @Test
    public void thePromptRunsOnTheMainThreadWithItsSettings() {
        // The string becomes the prompt title, and the boolean becomes the require_confirmation
        // setting.
        ObjectHolder prompt = new ObjectHolder(activity, reactContext, "Sign in", true);
        boolean[] ran = new boolean[1];
        ((Executor)prompt.secondary).execute(() -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        // The executor posts its task to the main looper, so the task runs only once the paused
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);

        Bundle settings = (Bundle)prompt.tertiary;
        assertEquals("Sign in", settings.getCharSequence("title"));
        assertEquals("Cancel", settings.getCharSequence("negative_text"));
        assertTrue(settings.getBoolean("require_confirmation"));
    }

    @Test
    public void persistentDataIsReadWhenFirstAsked() {
        ObjectHolder data = new ObjectHolder(activity);
        // The preferences are written after the holder has been built, so the values below can
        // only appear if reading waits until the first getValue call.
        activity.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", 0).edit().putString("token", "abc").putInt("count", 2).commit();
        LazyValue values = (LazyValue)data.tertiary;
        Bundle read = (Bundle)values.getValue();
        assertEquals("abc", read.getString("token"));
        assertEquals(2, read.getInt("count"));
        // A second call returns the same Bundle, so the preferences are read once.
        assertSame(read, values.getValue());
    }

    @Test
    public void theModuleComesFromThePackage() {
        // The module returns the name joined with whether the context passed is the test's own, so
        // the expected "Storagetrue" shows that get() forwards both arguments.
        ModulePackage modules = new ModulePackage() {
            public Object getModule(String name, ReactApplicationContext context) {
                return name + (context == reactContext);
            }
        };
        assertEquals("Storagetrue", new ObjectHolder(modules, "Storage", reactContext).get());
    }

    @Test
    public void theAudioChainEndsWithTheTrimmerAndTheSpeedChanger() {
        AudioStage first = new SilenceTrimmer();
        // The holder keeps the given stages and appends a new SilenceTrimmer and a SpeedChanger,
        // giving 3 stages for 1.
        AudioStage[] stages = (AudioStage[])new ObjectHolder(new AudioStage[] {first}).primary;
        assertEquals(3, stages.length);
        assertSame(first, stages[0]);
        assertTrue(stages[1] instanceof SilenceTrimmer && stages[1] != first);
        // A new SpeedChanger starts at speed 1.
        assertEquals(1f, ((SpeedChanger)stages[2]).speed, 0f);
    }

    @Test
    public void streamEventsAreRegisteredOnTheOffloadedTrack() {
        AudioFormat format = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build();
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        // Offload support is declared for this format and these attributes so that the offloaded
        // AudioTrack below can be built.
        ShadowAudioSystem.setDirectPlaybackSupport(format, attributes, AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED);
        AudioOutput output = new AudioOutput();
        output.audioTrack = new AudioTrack.Builder().setAudioFormat(format).setAudioAttributes(attributes).setOffloadedPlayback(true).build();
        ObjectHolder events = new ObjectHolder(output);

        // The holder's Handler runs on the main looper, and its listener sits in secondary.
        assertSame(Looper.getMainLooper(), ((android.os.Handler)events.primary).getLooper());
        // Fails for a callback that was never registered.
        output.audioTrack.unregisterStreamEventCallback((StreamEventListener)events.secondary);
    }

    @Test
    public void mediaPeriodParametersReachTheOwner() {
        ParamsOwner owner = new ParamsOwner();
        // The setters write into the owner's params, and the getters read the same values back.
        ObjectHolder period = new ObjectHolder(owner);
        TrackGroupSet groups = new TrackGroupSet();
        SelectionState selection = new SelectionState();
        ErrorHandler handler = new ErrorHandler();
        period.setTrackGroups(groups);
        period.setSelection(selection);
        period.setDurationUs(5000L);
        period.setErrorHandler(handler);
        assertSame(groups, owner.params.trackGroups);
        assertSame(groups, period.getTrackGroups());
        assertSame(selection, period.getSelection());
        assertEquals(5000L, period.getDurationUs());
        assertSame(handler, period.getCallback());
    }

    @Test
    public void theBackendContextNeedsANameAndAPriority() {
        // Building with nothing set fails with a message that names every missing property,
        // separated by spaces.
        ObjectHolder builder = new ObjectHolder(0, false);
        try {
            builder.build();
            throw new AssertionError("no failure");
        }
        catch(IllegalStateException e) {
            assertEquals("Missing required properties: backendName priority", e.getMessage());
        }

        try {
            builder.setBackendName(null);
            throw new AssertionError("no failure");
        }
        catch(NullPointerException e) {
            assertEquals("Null backendName", e.getMessage());
        }

        builder.setBackendName("cct");
        // The priority is set through the tertiary field, which is where the builder keeps it.
        builder.tertiary = PriorityLevel.HIGH;
        BackendContext context = builder.build();
        assertEquals("cct", context.backendName);
        assertSame(PriorityLevel.HIGH, context.priority);
    }

    @Test
    public void kindsSevenAndThirteenHoldTheirValues() {
        // Kind 7 holds a MeasuredValue that starts as NaN together with a ValueTracker; kind 13
        // holds a SparseArray.
        ObjectHolder measured = new ObjectHolder(7);
        assertTrue(Float.isNaN(((MeasuredValue)measured.primary).value));
        assertTrue(measured.secondary instanceof ValueTracker);
        assertTrue(new ObjectHolder(13).primary instanceof SparseArray);
    }
}
