/*
 * One class serves many unrelated roles, each chosen by the constructor that sets kind and fills
 * the three untyped slots primary, secondary and tertiary with objects of that role. Each method
 * reads the slots as the types of one particular layout, so it must only be called on a holder
 * built by the matching constructor; otherwise a cast fails at run time. Roles seen in the code
 * include RecyclerView child bookkeeping with hidden children, a background loader with
 * retry-aware error reporting, a startup component initializer, a session pool that tracks
 * sessions per player, extractor selection by sniffing, file writes committed into a cache, layout
 * measuring, anchor target computation and image-to-drawable conversion. Several roles keep state
 * across calls, such as a chosen extractor, a pending load, a cached locale set or a cached DRM
 * controller, and rely on calls arriving in a set order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.getelpo.app.R;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

/**
 * Roles share one type, so the interfaces it implements only behave meaningfully for the layout
 * their methods expect; getSnapOffset and canHandle need no slots and return constants.
 */
public final class ObjectHolder implements ErrorThrower, SnapOffsetProvider, Provider, DrawableProvider, SessionPool {
    /**
     * Guards the creation of the shared instance returned by getInstance.
     */
    public static final Object lock;
    public static final RetryAction lowPriorityConfig;
    public static final RetryAction highPriorityConfig;
    public static final RetryAction defaultConfig;
    public static volatile ObjectHolder instance;
    /**
     * Identifies which constructor built the holder; only toString branches on it after
     * construction.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    static {
        lock = new Object();
        // Three preset configs that differ only in their first argument, 0, 2 or 3; the other two
        // arguments are the same in all three.
        defaultConfig = new RetryAction(0, -9223372036854775807L, false);
        lowPriorityConfig = new RetryAction(2, -9223372036854775807L, false);
        highPriorityConfig = new RetryAction(3, -9223372036854775807L, false);
    }

    /**
     * Builds a layout from the kind alone: 29 gets three node queues for addToPool, 27 gets a bare
     * lock object used by getPreparedSource, 13 a SparseArray, 7 a NaN-valued measurement with a
     * tracker, 5 the lock for getLocales, and any other kind the weak resource cache.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        switch(kind) {
            case 29: {
                this.primary = new NodeQueue(26);
                this.secondary = new NodeQueue(26);
                this.tertiary = new NodeQueue(26);
                return;
            }
            case 27: {
                this.primary = new Object();
                return;
            }
            case 13: {
                this.primary = new SparseArray();
                return;
            }
            case 7: {
                MeasuredValue measured = new MeasuredValue();
                measured.value = Float.NaN;
                this.primary = measured;
                this.secondary = new ValueTracker();
                return;
            }
            case 5: {
                this.tertiary = new LockObject();
                return;
            }
            default: {
                int i = 0;
                // Any kind not listed above gets a weak-reference cache: a map for putSession and
                // a ReferenceQueue the refs are registered on, plus a single-thread executor that
                // immediately runs a task given this holder.
                ExecutorService fixedPool = Executors.newSingleThreadExecutor(new DaemonThreadFactory(i));
                this.primary = new HashMap();
                this.secondary = new ReferenceQueue();
                fixedPool.execute(new TaskRunnable(i, this));
            }
        }
    }

    /**
     * Leaves every slot null; the boolean is not used.
     */
    public ObjectHolder(int kind, boolean backend) {
        super();
        this.kind = kind;
    }

    /**
     * Layout for get(): the package, the module name and the React context are kept so each get()
     * builds the module on demand; a null name fails at once through getClass.
     */
    public ObjectHolder(ModulePackage modulePackage, String moduleName, ReactApplicationContext context) {
        super();
        this.kind = 11;
        moduleName.getClass();
        this.tertiary = modulePackage;
        this.primary = moduleName;
        this.secondary = context;
    }

    /**
     * Layout for startup initialization: the application context, the set of discovered
     * initializer classes and the map of created components; using getApplicationContext keeps an
     * Activity from being held.
     */
    public ObjectHolder(Context context) {
        super();
        this.kind = 1;
        this.tertiary = context.getApplicationContext();
        this.secondary = new HashSet();
        this.primary = new HashMap();
    }

    /**
     * The three image-load constructors share kind 16: raw bytes in primary, a Uri in secondary,
     * and the load options in tertiary; the source variant copies whichever of the two it carries.
     */
    public ObjectHolder(byte[] data, LoadOptions options) {
        super();
        this.kind = 16;
        this.primary = data;
        this.secondary = null;
        this.tertiary = options;
    }

    public ObjectHolder(Uri uri, LoadOptions options) {
        super();
        this.kind = 16;
        this.primary = null;
        this.secondary = uri;
        this.tertiary = options;
    }

    public ObjectHolder(ImageSource source, LoadOptions options) {
        super();
        this.kind = 16;
        this.primary = source.data;
        this.secondary = source.uri;
        this.tertiary = options;
    }

    public ObjectHolder(HostActivity activity, ReactApplicationContext reactContext, String title, boolean confirmationRequired) {
        super();
        this.kind = 9;
        title.getClass();
        this.primary = activity;
        Executor executor;
        // From API level P a main-thread executor is taken from the context; earlier levels wrap a
        // Handler on the main looper, so callbacks run on the main thread either way.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            executor = ContextHelper.mainExecutor(reactContext);
        }
        else {
            executor = new HandlerExecutor(new Handler(reactContext.getMainLooper()), 2);
        }
        executor.getClass();
        this.secondary = executor;
        // The built prompt uses the given title, the platform cancel string as its negative button
        // text and the confirmation flag; a null title fails earlier through getClass.
        PromptBuilder builder = new PromptBuilder(1);
        builder.title = title;
        builder.negativeText = reactContext.getString(android.R.string.cancel);
        builder.confirmationRequired = confirmationRequired;
        this.tertiary = builder.build();
    }

    public ObjectHolder(HostActivity activity) {
        super();
        this.kind = 0;
        // The preferences are private to the app; the bundle and the lazy value start empty and
        // unevaluated.
        SharedPreferences preferences = activity.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", Context.MODE_PRIVATE);
        preferences.getClass();
        this.primary = preferences;
        this.secondary = new Bundle();
        this.tertiary = new LazyValue(new DeferredCall(26, this));
    }

    public ObjectHolder(Object backend, Object element, Object backgroundLooper, int kind) {
        super();
        this.kind = kind;
        this.primary = backend;
        this.secondary = element;
        this.tertiary = backgroundLooper;
    }

    public ObjectHolder(int kind, Object obj) {
        super();
        this.kind = kind;
        this.primary = obj;
    }

    /**
     * Appends a silence trimmer and a speed changer after the given stages, so for two stages the
     * array has length 4 with the trimmer at index 2 and the speed changer at 3; both extra stages
     * stay reachable through secondary and tertiary.
     */
    public ObjectHolder(AudioStage[] stages) {
        super();
        this.kind = 24;
        SilenceTrimmer trimmer = new SilenceTrimmer();
        SpeedChanger speedChanger = new SpeedChanger();
        // Speed and pitch start at 1 and every format slot starts NOT_SET, with empty buffers and
        // no pending output rate marked by -1.
        speedChanger.speed = 1f;
        speedChanger.pitch = 1f;
        StreamFormat notSet = StreamFormat.NOT_SET;
        speedChanger.pendingInputFormat = notSet;
        speedChanger.pendingOutputFormat = notSet;
        speedChanger.inputFormat = notSet;
        speedChanger.outputFormat = notSet;
        speedChanger.outputBuffer = speedChanger.buffer = AudioStage.EMPTY;
        speedChanger.pendingOutputSampleRate = -1;
        AudioStage[] allStages = new AudioStage[stages.length + 2];
        this.primary = allStages;
        System.arraycopy(stages, 0, allStages, 0, stages.length);
        this.secondary = trimmer;
        this.tertiary = speedChanger;
        allStages[stages.length] = trimmer;
        allStages[stages.length + 1] = speedChanger;
    }

    /**
     * Layout for RecyclerView child bookkeeping: the callback that owns the view, one bit per raw
     * child marking hidden ones, and the list of hidden views.
     */
    public ObjectHolder(RecyclerCallback helper) {
        super();
        this.kind = 19;
        this.primary = helper;
        this.secondary = new HiddenBits();
        this.tertiary = new ArrayList();
    }

    public ObjectHolder(ParamsOwner mediaPeriod) {
        super();
        this.kind = 17;
        this.tertiary = mediaPeriod;
        // The delegate is given this holder, so it can reach the same media period through it.
        this.primary = new TransformDelegate(12, this);
    }

    public ObjectHolder(AudioOutput audioOutput) {
        super();
        this.kind = 8;
        this.tertiary = audioOutput;
        Handler handler = PlatformUtil.createHandler(null);
        this.primary = handler;
        StreamEventListener streamEventListener = new StreamEventListener(this);
        this.secondary = streamEventListener;
        // Stream events are delivered through the handler's executor to the listener kept in
        // secondary.
        audioOutput.audioTrack.registerStreamEventCallback(new HandlerExecutor(handler, 0), streamEventListener);
    }

    public ObjectHolder(String tag) {
        // Loader layout: the executor's thread name is the fixed prefix followed by the tag, and
        // secondary and tertiary start null meaning no load and no fatal error.
        this(2, new ClosableExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:".concat(tag), 1)), new ShutdownAction(14)));
    }

    public ObjectHolder(WidgetContainer viewGroup) {
        super();
        this.kind = 12;
        this.primary = new ArrayList();
        this.secondary = new MeasureResult();
        this.tertiary = viewGroup;
    }

    /**
     * Cache-commit layout: writeToFile fills the file in secondary, then commitFile moves it into
     * the cache under the key in primary.
     */
    public ObjectHolder(FileCache cache, String key, File file) {
        super();
        this.kind = 25;
        this.tertiary = cache;
        this.primary = key;
        this.secondary = file;
    }

    /**
     * Session-pool layout: primary maps each acquired session to the player key it was acquired
     * for, so release can find the player's state again.
     */
    public ObjectHolder(SessionController controller, PlayerKey playerKey) {
        super();
        this.kind = 28;
        this.tertiary = controller;
        this.primary = new HashMap();
        this.secondary = playerKey;
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from each creating
     * one. The context passed by the first caller is the one kept; later arguments are ignored.
     */
    public static ObjectHolder getInstance(Context app) {
        if(ObjectHolder.instance == null) {
            Object obj = ObjectHolder.lock;
            synchronized(obj) {
                if(ObjectHolder.instance == null) {
                    ObjectHolder.instance = new ObjectHolder(app);
                }
            }
        }

        return ObjectHolder.instance;
    }

    /**
     * Builds a DRM controller from the settings: license URL, forced default flag and headers go
     * into the license callback, and the scheme, session flags and forced track types into the
     * controller.
     */
    public static DrmSessionController createSession(DrmSettings mediaItem) {
        HttpSourceFactory sourceFactory = new HttpSourceFactory(3);
        Uri licenseUri = mediaItem.licenseUri;
        LicenseCallback callback = new LicenseCallback((licenseUri == null ? null : licenseUri.toString()), mediaItem.forceDefaultLicenseUri, sourceFactory);
        HeaderMap headers = mediaItem.requestHeaders;
        HeaderEntries entries = headers.cachedEntries;
        // The header entries are built once and cached on the header map, so later calls reuse the
        // same entries object.
        if(entries == null) {
            entries = headers.createEntries();
            headers.cachedEntries = entries;
        }

        Iterator iterator = entries.entryIterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            key.getClass();
            value.getClass();
            HashMap requestProperties = (HashMap)callback.requestProperties;
            // Each header is written under the lock of the callback's property map; a null key or
            // value fails first through getClass.
            synchronized(requestProperties) {
                ((HashMap)callback.requestProperties).put(key, value);
            }
        }

        HashMap parameters = new HashMap();
        RetryPolicy policy = new RetryPolicy(23);
        UUID scheme = mediaItem.scheme;
        scheme.getClass();
        boolean multiSession = mediaItem.multiSession;
        boolean playClearContent = mediaItem.playClearContent;
        int[] trackTypes = IntArrays.toArray(mediaItem.forcedTrackTypes);
        // Only track types 1 and 2 are accepted; any other value makes checkArgument fail before
        // the controller is built.
        for(int trackType : trackTypes) {
            Checks.checkArgument(trackType == 2 || trackType == 1);
        }

        DrmSessionController controller = new DrmSessionController(scheme, callback, parameters, multiSession, trackTypes.clone(), playClearContent, policy);
        byte[] keySetId = mediaItem.keySetId;
        // The key set id is copied, so later changes to the settings array do not reach the
        // controller; a null id stays null.
        byte[] keySetCopy = keySetId == null ? null : Arrays.copyOf(keySetId, keySetId.length);
        boolean noSessions = controller.sessions.isEmpty();
        // The offline key set id may only be set while the controller has no sessions, which holds
        // for a controller just created here.
        Checks.checkState(noSessions);
        controller.offlineKeySetId = keySetCopy;
        return controller;
    }

    public int getVisibleChildCount() {
        // Raw child count minus hidden views: 10 children with 3 of them hidden gives 7.
        return ((RecyclerView)((RecyclerCallback)this.primary).recyclerView).getChildCount() - ((ArrayList)this.tertiary).size();
    }

    public LocaleSet getLocales() {
        // The locale set is cached together with the LocaleList it was built from and rebuilt only
        // when the default list is a different object; the test is by reference, so an equal but
        // new list still causes a rebuild.
        LocaleList local = LocaleList.getDefault();
        LocaleSet locales;
        synchronized((LockObject)this.tertiary) {
            locales = (LocaleSet)this.secondary;
            // First call, or a changed default, builds one LocaleItem per locale in list order and
            // stores both list and set under the lock before returning.
            if(locales == null || local != (LocaleList)this.primary) {
                int size = local.size();
                ArrayList items = new ArrayList(size);
                for(int i = 0; i < size; ++i) {
                    items.add(new LocaleItem(local.get(i)));
                }

                LocaleSet created = new LocaleSet(items);
                this.primary = local;
                this.secondary = created;
                return created;
            }
        }

        return locales;
    }

    public long getLastPosition() {
        StreamInput extractorInput = (StreamInput)this.tertiary;
        // Returns -1 before selectExtractor has created an input.
        return extractorInput == null ? -1L : extractorInput.position;
    }

    public TrackGroupSet getTrackGroups() {
        return ((ParamsOwner)this.tertiary).params.trackGroups;
    }

    public SelectionState getSelection() {
        return ((ParamsOwner)this.tertiary).params.selection;
    }

    /**
     * Maps an index that counts only non-hidden children to a raw child index. Each step moves i
     * forward by the gap between the wanted index and i minus countBefore(i); when the gap is
     * zero, set bits at i are skipped. If bits 1 and 2 are set and countBefore counts set bits
     * below i, index 2 goes i=2 then 3 then 4, and 4 is returned. Negative input or running past
     * the child count gives -1.
     */
    public int findChildIndex(int index) {
        if(index < 0) {
            return -1;
        }

        HiddenBits hiddenBits = (HiddenBits)this.secondary;
        int childCount = ((RecyclerView)((RecyclerCallback)this.primary).recyclerView).getChildCount();
        int i = index;
        while(i < childCount) {
            int visibleBefore = i - hiddenBits.countBefore(i);
            int offset = index - visibleBefore;
            if(offset == 0) {
                // Several hidden children can sit at the found position, so all of them are
                // skipped to reach the visible one.
                while(hiddenBits.isSet(i)) {
                    ++i;
                }

                return i;
            }

            i += offset;
        }

        return -1;
    }

    public long getDurationUs() {
        return ((ParamsOwner)this.tertiary).params.durationUs;
    }

    public View getChildAt2(int index) {
        return ((RecyclerView)((RecyclerCallback)this.primary).recyclerView).getChildAt(index);
    }

    public int getChildCount2() {
        return ((RecyclerView)((RecyclerCallback)this.primary).recyclerView).getChildCount();
    }

    public boolean hasError() {
        return this.tertiary != null;
    }

    /**
     * The view is recorded as hidden, and its current accessibility importance is saved so
     * unhideView can restore it. A pending importance counts as the current one.
     * IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS removes the view and its children
     * from accessibility.
     */
    public void hideView(View view) {
        ((ArrayList)this.tertiary).add(view);
        // The view is added to the hidden list before its holder is looked up, so a view without a
        // holder is still counted as hidden.
        RecyclerCallback callback = (RecyclerCallback)this.primary;
        ItemHolder viewHolder2 = RecyclerView.J(view);
        if(viewHolder2 != null) {
            View itemView = viewHolder2.itemView;
            RecyclerView recyclerView = (RecyclerView)callback.recyclerView;
            int pendingImportance = viewHolder2.pendingImportance;
            // A pending value of -1 means nothing is pending; otherwise the pending value is saved
            // because it is what the view is about to have.
            if(pendingImportance != -1) {
                viewHolder2.savedImportance = pendingImportance;
            }
            else {
                viewHolder2.savedImportance = itemView.getImportantForAccessibility();
            }

            // When recyclerView.M() is true the new importance is not applied to the view now: it
            // is stored as pending and the holder is added to I0.
            if(recyclerView.M()) {
                viewHolder2.pendingImportance = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                recyclerView.I0.add(viewHolder2);
                return;
            }

            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Every call replaces the input with one starting at the given position; the extractor is
     * chosen and initialized only on the first call, and later calls keep the chosen one without
     * calling init again.
     */
    public void selectExtractor(DataReader reader, Uri uri, Map headerMap, long position, long length, ExtractorSink output) throws IOException {
        StreamInput input = new StreamInput(reader, position, length);
        this.tertiary = input;
        if(this.secondary != null) {
            return;
        }

        StreamExtractor[] extractors = ((ExtractorFactory)this.primary).createExtractors(uri, headerMap);
        ArgChecks.checkNonNegative(extractors.length, "expectedSize");
        ListBuilder sniffFailures = new ListBuilder(extractors.length);
        // A single candidate is taken without sniffing, so a stream it cannot read only fails
        // later in that extractor.
        if(extractors.length == 1) {
            this.secondary = extractors[0];
        }
        else {
            for(StreamExtractor extractor : extractors) {
                try {
                    // Candidates are tried in the order the factory returns them and the first
                    // that recognizes the stream wins; the failure reasons of the others are
                    // collected for the error.
                    if(extractor.sniff(input)) {
                        this.secondary = extractor;
                        break;
                    }

                    sniffFailures.addAll(extractor.sniffFailures());
                }
                catch(EOFException e) {
                    // Input ended before this extractor could decide; try the next one.
                }
                finally {
                    // Sniffing may only peek: when no extractor has been chosen yet the read
                    // position must still equal the start, and the peek position is reset so the
                    // next candidate sees the stream from the beginning.
                    Checks.checkState(this.secondary != null || input.position == position);
                    input.peekPosition = 0;
                }
            }

            // No candidate matched: the exception names every extractor tried and carries the
            // collected sniff failures.
            if(this.secondary == null) {
                TextJoiner joiner = new TextJoiner(", ");
                FixedArrayList all = FixedList.copyOf(extractors);
                String message = "None of the available extractors (" + joiner.join(Transforms.transform(new CommonOps(26), all)) + ") could read the stream.";
                uri.getClass();
                FixedArrayList failures = sniffFailures.build();
                throw new FormatNotFoundException(message, failures);
            }
        }

        ((StreamExtractor)this.secondary).init(output);
    }

    public boolean hasPendingLoad() {
        return this.secondary != null;
    }

    public boolean hasAnyPending() {
        // True when any of the three queues filled by addToPool still holds a node.
        return !((NodeSet)((NodeQueue)this.primary).set).isEmpty() || !((NodeSet)((NodeQueue)this.tertiary).set).isEmpty() || !((NodeSet)((NodeQueue)this.secondary).set).isEmpty();
    }

    /**
     * The result object is shared across calls, so this is not reentrant. The child's behaviors
     * and size are copied in; a dimension with behavior 3, a positive ratio and a resolved default
     * of 4 is passed to the measurer as behavior 1. Width, height and baseline come back into the
     * child, and the return tells whether a solver pass is still needed.
     */
    public boolean measureChild(int measureStrategy, LayoutWidget child, WidgetMeasurer measurer) {
        MeasureResult result = (MeasureResult)this.secondary;
        int[] behaviors = child.dimensionBehaviors;
        int[] resolvedDefaults = child.resolvedMatchDefaults;
        result.horizontalBehavior = behaviors[0];
        result.verticalBehavior = behaviors[1];
        result.horizontalDimension = child.getWidth();
        result.verticalDimension = child.getHeight();
        result.needsSolverPass = false;
        result.measureStrategy = measureStrategy;
        boolean horizontalMatch = result.horizontalBehavior == 3;
        boolean verticalMatch = result.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && child.dimensionRatio > 0f;
        boolean verticalRatio = verticalMatch && child.dimensionRatio > 0f;
        if(horizontalRatio && resolvedDefaults[0] == 4) {
            result.horizontalBehavior = 1;
        }

        if(verticalRatio && resolvedDefaults[1] == 4) {
            result.verticalBehavior = 1;
        }

        measurer.measure(child, result);
        child.setWidth(result.measuredWidth);
        child.setHeight(result.measuredHeight);
        child.hasBaseline = result.measuredHasBaseline;
        child.setBaseline(result.measuredBaseline);
        // The strategy is reset to 0 so a later use of the shared result does not inherit this
        // call's strategy.
        result.measureStrategy = 0;
        return result.needsSolverPass;
    }

    /**
     * Removes a node from a doubly linked list whose head is secondary and tail is tertiary.
     * Unlinking the head A of A-B-C makes B the head; unlinking the tail C makes B the tail. The
     * node's own links are cleared so it holds no references into the list.
     */
    public synchronized void unlink(ChunkNode chunk) {
        ChunkNode previous = chunk.previous;
        ChunkNode next = chunk.next;
        if(previous != null) {
            previous.next = next;
        }

        if(next != null) {
            next.previous = previous;
        }

        chunk.previous = null;
        chunk.next = null;
        if(chunk == this.secondary) {
            this.secondary = next;
        }

        if(chunk == this.tertiary) {
            this.tertiary = previous;
        }
    }

    /**
     * Cancels any running load with interruption, runs the item's release task on the loader's
     * executor when given, then passes the executor's delegate to its releaser.
     */
    public void replace(ReleaseListener item) {
        ClosableExecutor executor = (ClosableExecutor)this.primary;
        PendingLoad current = (PendingLoad)this.secondary;
        if(current != null) {
            current.cancel(true);
        }

        if(item != null) {
            executor.execute(new TaskRunnable(19, item));
        }

        executor.releaser.accept(executor.delegate);
    }

    public void removeSession(Session session) {
        // Fails through getClass when the session was never mapped by acquireSession; a player
        // whose state is gone is skipped, and the count is decremented under the state's own lock.
        PlayerKey playerKey = (PlayerKey)((HashMap)this.primary).remove(session);
        playerKey.getClass();
        PlayerState playerState = (PlayerState)((SessionController)this.tertiary).playerStates.get(playerKey);
        if(playerState == null) {
            return;
        }

        synchronized(playerState) {
            --playerState.activeSessions;
        }
    }

    public void setBackendName(String backendName) {
        // A null name is reported through nullPointer and not stored.
        if(backendName == null) {
            CommonOps.nullPointer("Null backendName");
            return;
        }

        this.primary = backendName;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        ((ParamsOwner)this.tertiary).params.errorHandler = errorHandler;
    }

    public void setTrackGroups(TrackGroupSet trackGroups) {
        ((ParamsOwner)this.tertiary).params.trackGroups = trackGroups;
    }

    public void setSelection(SelectionState selection) {
        ((ParamsOwner)this.tertiary).params.selection = selection;
    }

    public void setDurationUs(long durationUs) {
        ((ParamsOwner)this.tertiary).params.durationUs = durationUs;
    }

    /**
     * The minimums are zeroed while the new width and height are set, then restored with negative
     * saved values turned into 0; afterwards the pass number is set on the container held in
     * tertiary and it is laid out.
     */
    public void layoutChild(WidgetContainer layout, int pass, int width, int height) {
        int minWidth = layout.minWidth;
        int minHeight = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        if(minWidth < 0) {
            layout.minWidth = 0;
        }
        else {
            layout.minWidth = minWidth;
        }

        if(minHeight < 0) {
            layout.minHeight = 0;
        }
        else {
            layout.minHeight = minHeight;
        }

        WidgetContainer container = (WidgetContainer)this.tertiary;
        container.pass = pass;
        container.layout();
    }

    public void startLoading(LoadTarget target, LoadListener listener, int minRetryCount) {
        // Must be called on a thread with a Looper; otherwise getClass fails before any state
        // changes.
        Looper looper = Looper.myLooper();
        looper.getClass();
        // Starting a load clears any earlier fatal error, and checkState fails when a load is
        // already pending, so at most one load runs at a time.
        this.tertiary = null;
        long startTimeMs = SystemClock.elapsedRealtime();
        PendingLoad load = new PendingLoad(this, looper, target, listener, minRetryCount, startTimeMs);
        boolean idle = this.secondary == null;
        Checks.checkState(idle);
        // The load is stored before it starts, so hasPendingLoad reports true while start runs.
        this.secondary = load;
        load.start();
    }

    @Override
    public synchronized void onSessionsReleased(SessionNode node) {
        ((SessionController)this.tertiary).pool.onSessionsReleased(node);
        // After the pool handles the node chain, each session on it is removed from the player
        // mapping; the walk stops at a node whose successor is null or holds no session.
        while(node != null) {
            Session session = node.session;
            session.getClass();
            this.removeSession(session);
            SessionNode next = node.next;
            if(next != null && ((Session)next.session) != null) {
                node = next;
                continue;
            }

            node = null;
        }
    }

    public void unhideView(View view) {
        // Only a view that hideView recorded is restored; for other views nothing happens.
        if(((ArrayList)this.tertiary).remove(view)) {
            RecyclerCallback callback = (RecyclerCallback)this.primary;
            ItemHolder viewHolder2 = RecyclerView.J(view);
            if(viewHolder2 != null) {
                RecyclerView recyclerView = (RecyclerView)callback.recyclerView;
                int savedImportance = viewHolder2.savedImportance;
                // The saved importance is applied through the same deferred path that hideView
                // uses, then the saved value is reset to 0.
                if(recyclerView.M()) {
                    viewHolder2.pendingImportance = savedImportance;
                    recyclerView.I0.add(viewHolder2);
                }
                else {
                    View itemView = viewHolder2.itemView;
                    itemView.setImportantForAccessibility(savedImportance);
                }

                viewHolder2.savedImportance = 0;
            }
        }
    }

    @Override
    public void maybeThrowError() {
        try {
            // A fatal error stored in tertiary is reported first.
            IOException error = (IOException)this.tertiary;
            if(error != null) {
                throw error;
            }

            PendingLoad loader = (PendingLoad)this.secondary;
            if(loader != null) {
                int minRetryCount = loader.minRetryCount;
                IOException currentError = loader.currentError;
                // A load error is reported only after errorCount exceeds minRetryCount: with a
                // minimum of 3, the first three errors stay silent and the fourth is thrown.
                if(currentError != null && loader.errorCount > minRetryCount) {
                    throw currentError;
                }
            }
        }
        catch(Throwable thrown) {
            // Rethrows the IOException unchanged although this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refills the shared list with the children whose behavior is 3 in either dimension, clearing
     * it first so none from an earlier call remain, then marks the dependency graph for
     * rebuilding.
     */
    public void collectVisibleItems(WidgetContainer layout) {
        ArrayList group = (ArrayList)this.primary;
        group.clear();
        int size = layout.children.size();
        for(int i = 0; i < size; ++i) {
            LayoutWidget child = (LayoutWidget)layout.children.get(i);
            int[] behaviors = child.dimensionBehaviors;
            if(behaviors[0] == 3 || behaviors[1] == 3) {
                group.add(child);
            }
        }

        layout.dependencyGraph.needsRebuild = true;
    }

    @Override
    public synchronized void releaseSession(Session session) {
        ((SessionController)this.tertiary).pool.releaseSession(session);
        // The pool releases the session before its player mapping and count are updated.
        this.removeSession(session);
    }

    public void writeToFile(CopyJob job, FileMetadata metadata) throws FileNotFoundException, IncompleteWriteException {
        try {
            File file = (File)this.secondary;
            metadata.getClass();
            FileOutputStream stream;
            try {
                // A file that cannot be opened is rethrown after the cache logger is touched.
                stream = new FileOutputStream(file);
            }
            catch(FileNotFoundException e) {
                ((CacheLogger)((FileCache)this.tertiary).logger).getClass();
                throw e;
            }

            long written;
            try {
                // Bytes are counted as they are written, so the count can be compared with the
                // file length afterwards.
                CountingStream counter = new CountingStream(stream);
                counter.bytesWritten = 0L;
                StreamSource source = job.source;
                CopyConfig config = job.config;
                source.getClass();
                InputStream input = source.openStream();
                if(input == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                // The source stream is closed even when copying fails, and the output stream is
                // closed in the outer finally.
                try {
                    config.copier.copy(input, counter);
                }
                finally {
                    input.close();
                }

                // Flushing before reading the count makes sure buffered bytes have reached the
                // file before its length is checked.
                counter.flush();
                written = counter.bytesWritten;
            }
            finally {
                stream.close();
            }

            // A file shorter or longer than what was counted is rejected: 1000 bytes counted but
            // 900 on disk gives an error naming both numbers.
            if(file.length() != written) {
                throw new IncompleteWriteException("File was not written completely. Expected: " + written + ", found: " + file.length());
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Drawable getDrawable(DecodedImage decodedImage) {
        try {
            StartupTrace.isEnabled();
            // Images that are not bitmaps go to the fallback providers in order, secondary then
            // tertiary, and the first that accepts the image produces the drawable; if neither
            // accepts, the result is null.
            if(!(decodedImage instanceof BitmapImage)) {
                DrawableProvider fallback = (DrawableProvider)this.secondary;
                if(fallback != null && fallback.canHandle(decodedImage)) {
                    return ((DrawableProvider)this.secondary).getDrawable(decodedImage);
                }

                DrawableProvider lastFallback = (DrawableProvider)this.tertiary;
                if(lastFallback != null && lastFallback.canHandle(decodedImage)) {
                    return ((DrawableProvider)this.tertiary).getDrawable(decodedImage);
                }

                return null;
            }

            BitmapImage image = (BitmapImage)decodedImage;
            Bitmap bitmap = image.bitmap;
            // A missing or recycled bitmap yields no drawable.
            if(bitmap == null || bitmap.isRecycled()) {
                return null;
            }

            try {
                BitmapDrawable drawable = new BitmapDrawable(((Resources)this.primary), bitmap);
                // The drawable is wrapped when the rotation is neither 0 nor -1, or the
                // orientation is neither 1 nor 0: a rotation of 90 gives a rotated drawable, while
                // rotation 0 with orientation 1 gives the plain one.
                if(image.rotationAngle != 0 && image.rotationAngle != -1 || image.exifOrientation != 1 && image.exifOrientation != 0) {
                    return new RotatedDrawable(drawable, image.rotationAngle, image.exifOrientation);
                }

                return drawable;
            }
            catch(IllegalStateException e) {
                // The bitmap could not be wrapped; no drawable is produced.
            }
        }
        finally {
            StartupTrace.isEnabled();
        }

        return null;
    }

    @Override
    public synchronized Session acquireSession() {
        // The new session is mapped to this holder's player key and the player's active count is
        // raised under the state's lock, matching the decrement in removeSession.
        Session id = ((SessionController)this.tertiary).pool.acquireSession();
        ((HashMap)this.primary).put(id, ((PlayerKey)this.secondary));
        PlayerState playerState = (PlayerState)((SessionController)this.tertiary).playerStates.get(this.secondary);
        if(playerState != null) {
            synchronized(playerState) {
                ++playerState.activeSessions;
            }
        }

        return id;
    }

    @Override
    public float getSnapOffset(float velocity, float proposedOffset) {
        return 0f;
    }

    @Override
    public boolean canHandle(DecodedImage decodedImage) {
        return true;
    }

    @Override
    public Object get() {
        // A new lookup runs on every call; nothing is cached here.
        return ((ModulePackage)this.tertiary).getModule(((String)this.primary), ((ReactApplicationContext)this.secondary));
    }

    @Override
    public float computeTarget(float velocity) {
        AnchoredState state = (AnchoredState)this.primary;
        float offset = state.currentOffset();
        AnchorMap anchors = state.anchors();
        Function1 positionalThreshold = (Function1)this.secondary;
        ThresholdProvider velocityThreshold = (ThresholdProvider)this.tertiary;
        // A NaN offset is reported through illegalArgument before any anchor is looked up.
        if(Float.isNaN(offset)) {
            CommonOps.illegalArgument("The offset provided to computeTarget must not be NaN.");
            return 0f;
        }

        boolean isMoving = Math.abs(velocity) > 0f;
        boolean isMovingForward = isMoving && velocity > 0f;
        Object target;
        // At rest the closest anchor wins; at or above the velocity threshold the closest anchor
        // in the direction of motion wins.
        if(!isMoving) {
            target = anchors.closest(offset);
            target.getClass();
        }
        else if(Math.abs(velocity) >= Math.abs(((Number)velocityThreshold.invoke()).floatValue())) {
            target = anchors.closestInDirection(isMovingForward, offset);
            target.getClass();
        }
        else {
            target = anchors.closestInDirection(false, offset);
            target.getClass();
            float lowerPosition = anchors.positionOf(target);
            Object upper = anchors.closestInDirection(true, offset);
            upper.getClass();
            float upperPosition = anchors.positionOf(upper);
            float threshold = Math.abs(((Number)positionalThreshold.invoke(Float.valueOf(Math.abs(lowerPosition - upperPosition)))).floatValue());
            if(Math.abs((isMovingForward ? lowerPosition : upperPosition) - offset) >= threshold) {
                if(isMovingForward) {
                    target = upper;
                }
            }
            else if(!isMovingForward) {
                target = upper;
            }
        }

        // A target the state refuses falls back to its current value.
        Object settled = !((Boolean)((Function1)state.confirmChange).invoke(target)).booleanValue() ? ((ValueHolder)state.currentValue).getValue() : target;
        // Returns the distance still to travel: settling on 100 from offset 60 gives 40.
        return state.anchors().positionOf(settled) - offset;
    }

    @Override
    public synchronized void clearAll() {
        ((SessionController)this.tertiary).pool.clearAll();
    }

    @Override
    public synchronized int getSessionCount() {
        // Reports the pool's allocated count, not the size of this holder's session map.
        return ((SessionController)this.tertiary).pool.allocatedCount;
    }

    /**
     * The weak reference is registered on the shared queue. Replacing an entry for the same key
     * clears the old reference and drops its resource, so the old entry no longer carries it.
     */
    public synchronized void putSession(ResourceKey key, EngineResource resource) {
        ResourceWeakRef reference = new ResourceWeakRef(key, resource, ((ReferenceQueue)this.secondary));
        ResourceWeakRef oldValue = (ResourceWeakRef)((HashMap)this.primary).put(key, reference);
        if(oldValue != null) {
            oldValue.resource = null;
            oldValue.clear();
        }
    }

    public void addToPool(TreeNode holder, InvalidationKind type) {
        NodeQueue first = (NodeQueue)this.primary;
        NodeQueue second = (NodeQueue)this.secondary;
        NodeQueue third = (NodeQueue)this.tertiary;
        // Ordinal 0 adds the node to the first and third queues and 1 to the second and third. For
        // 2 and 3 a node with a lookahead root goes only to the third queue; otherwise 2 goes to
        // the first and 3 to the second. Any other ordinal fails.
        switch(type.ordinal()) {
            case 0: {
                first.add(holder);
                third.add(holder);
                return;
            }
            case 1: {
                second.add(holder);
                third.add(holder);
                return;
            }
            case 2: {
                if(holder.lookaheadRoot != null) {
                    third.add(holder);
                    return;
                }

                first.add(holder);
                return;
            }
            case 3: {
                if(holder.lookaheadRoot != null) {
                    third.add(holder);
                    return;
                }

                second.add(holder);
                return;
            }
            default: {
                Unreachable.fail();
            }
        }
    }

    public void addViewAt(View view, int index, boolean isHidden) {
        ViewGroup recyclerView = (RecyclerView)((RecyclerCallback)this.primary).recyclerView;
        int childIndex;
        // A negative index appends after every raw child; otherwise the visible index is mapped
        // past hidden children.
        if(index < 0) {
            childIndex = recyclerView.getChildCount();
        }
        else {
            childIndex = this.findChildIndex(index);
        }

        ((HiddenBits)this.secondary).insert(childIndex, isHidden);
        if(isHidden) {
            this.hideView(view);
        }

        recyclerView.addView(view, childIndex);
        RecyclerView.J(view);
    }

    public void attachView(View view, int index, ViewGroup.LayoutParams layoutParams, boolean isHidden) {
        RecyclerView recyclerView = (RecyclerView)((RecyclerCallback)this.primary).recyclerView;
        int childIndex;
        if(index < 0) {
            childIndex = recyclerView.getChildCount();
        }
        else {
            childIndex = this.findChildIndex(index);
        }

        ((HiddenBits)this.secondary).insert(childIndex, isHidden);
        if(isHidden) {
            this.hideView(view);
        }

        // Only a detached or ignored child may be attached; otherwise a labelled failure is raised
        // and the view is not handed on, after its hidden bit was already inserted.
        ItemHolder viewHolder2 = RecyclerView.J(view);
        if(viewHolder2 != null) {
            if(!viewHolder2.isDetached() && !viewHolder2.isIgnored()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Called attach on a child which is not detached: ");
                sb.append(viewHolder2);
                Failures.failWithLabel(sb, recyclerView.z());
                return;
            }

            // Clearing the detached flag before RecyclerView.a receives the view, index and
            // params.
            viewHolder2.flags &= ~ItemHolder.FLAG_DETACHED;
        }

        RecyclerView.a(recyclerView, view, childIndex, layoutParams);
    }

    /**
     * Collects the names of the missing required fields: with both missing the message reads
     * "Missing required properties: backendName priority". The byte array is optional and may stay
     * null.
     */
    public BackendContext build() {
        String str = this.primary == null ? " backendName" : "";
        if(this.tertiary == null) {
            str = str + " priority";
        }

        if(str.isEmpty()) {
            return new BackendContext(((String)this.primary), ((byte[])this.secondary), ((PriorityLevel)this.tertiary));
        }

        StateErrors.illegalState("Missing required properties:" + str);
        return null;
    }

    public void cancelLoading() {
        // Requires a pending load; cancels without interrupting its thread.
        PendingLoad load = (PendingLoad)this.secondary;
        load.getClass();
        load.cancel(false);
    }

    public void removeCachedSession(ResourceWeakRef cachedSession) {
        CachedResource resource;
        // The entry is removed under the holder's lock, but the listener is called after the lock
        // is released; references that are not cacheable or have no resource end here.
        synchronized(this) {
            ((HashMap)this.primary).remove(cachedSession.key);
            if(!cachedSession.cacheable) {
                return;
            }

            resource = cachedSession.resource;
            if(resource == null) {
                return;
            }
        }

        // The released resource is wrapped in a new engine resource for the same key before being
        // handed to the listener.
        EngineResource engineResource = new EngineResource(resource, true, false, cachedSession.key, ((ResourceListener)this.tertiary));
        ((ResourceListener)this.tertiary).onResourceReleased(cachedSession.key, engineResource);
    }

    public CachedFile commitFile(FileMetadata metadata) {
        try {
            metadata.getClass();
            FileCache cache = (FileCache)this.tertiary;
            ((ClockSource)cache.clock).getClass();
            // Taken before the move, so the committed file's modification time reflects when the
            // commit began.
            long now = System.currentTimeMillis();
            File cachedFile = cache.fileFor((String)this.primary);
            try {
                // Lets the checked exception that the move throws undeclared be caught here.
                if(false) {
                    throw (FileMoveException)null;
                }

                // Moves the written file from secondary to the cache path for the key; a failed
                // move is rethrown after the logger is touched.
                FileOps.move((File)this.secondary, cachedFile);
            }
            catch(FileMoveException e) {
                e.getCause();
                ((CacheLogger)cache.logger).getClass();
                throw e;
            }

            // The time is set only if the file exists at the target after the move.
            if(cachedFile.exists()) {
                cachedFile.setLastModified(now);
            }

            return new CachedFile(cachedFile);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only for a node that has a lookahead root and sits in the first or second queue; the
     * third queue is not checked.
     */
    public boolean isInPool(TreeNode holder) {
        boolean withoutRoot = holder.lookaheadRoot == null;
        boolean queued = ((NodeSet)((NodeQueue)this.primary).set).contains(holder) || ((NodeSet)((NodeQueue)this.secondary).set).contains(holder);
        return !withoutRoot && queued;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 19: {
                // For the child-bookkeeping layout, prints the hidden bits and how many views are
                // hidden.
                return this.secondary.toString() + ", hidden list:" + ((ArrayList)this.tertiary).size();
            }
            default: {
                return super.toString();
            }
        }
    }

    public void detachViewAt(int index) {
        // The index is mapped past hidden children and the matching bit removed before the child
        // is looked up at that raw position.
        int childIndex = this.findChildIndex(index);
        ((HiddenBits)this.secondary).remove(childIndex);
        RecyclerView recyclerView = (RecyclerView)((RecyclerCallback)this.primary).recyclerView;
        View child = recyclerView.getChildAt(childIndex);
        if(child != null) {
            ItemHolder vh = RecyclerView.J(child);
            if(vh != null) {
                // Detaching a child that is already detached, and not ignored, raises a labelled
                // failure and skips RecyclerView.c.
                if(vh.isDetached() && !vh.isIgnored()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("called detach on an already detached child ");
                    sb.append(vh);
                    Failures.failWithLabel(sb, recyclerView.z());
                    return;
                }

                vh.addFlags(ItemHolder.FLAG_DETACHED);
            }
        }

        RecyclerView.c(recyclerView, childIndex);
    }

    /**
     * Scans the metadata for keys whose string value equals the startup resource string and whose
     * class implements ComponentInitializer, adds them to the discovered set, and initializes
     * every class in that set; null metadata does nothing. An unknown class name becomes a
     * StartupException.
     */
    public void initializeFromBundle(Bundle metadata) {
        HashSet initializedComponents = (HashSet)this.secondary;
        String startupValue = ((Context)this.tertiary).getString(R.string.androidx_startup);
        if(metadata != null) {
            try {
                HashSet discovered = new HashSet();
                for(String key : metadata.keySet()) {
                    if(startupValue.equals(metadata.getString(key, null))) {
                        Class<ComponentInitializer> initializerType = ComponentInitializer.class;
                        Class component = Class.forName(key);
                        if(initializerType.isAssignableFrom(component)) {
                            initializedComponents.add(component);
                        }
                    }
                }

                // Classes added by earlier calls are iterated too; initialize returns their cached
                // components instead of creating them again.
                for(Class component : (HashSet<Class>)initializedComponents) {
                    this.initialize(component, discovered);
                }
            }
            catch(ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Depth-first creation with caching: dependencies are created before the component itself and
     * the result is stored in the map so each class is created once. The set holds classes still
     * being created, so A needing B needing A finds A in the set and fails with a cycle error. Any
     * failure, including a cycle found in a nested call, reaches callers as a StartupException.
     */
    public Object initialize(Class clazz, HashSet mutableSet) {
        Object component;
        HashMap initializedComponents = (HashMap)this.primary;
        boolean tracing = StartupTrace.isEnabled();
        try {
            if(tracing) {
                Trace.beginSection(StartupTrace.sectionName(clazz.getSimpleName()));
            }

            if(mutableSet.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }

            if(!initializedComponents.containsKey(clazz)) {
                mutableSet.add(clazz);
                try {
                    ComponentInitializer initializerStruct = (ComponentInitializer)clazz.getDeclaredConstructor().newInstance();
                    List dependencies = initializerStruct.dependencies();
                    if(!dependencies.isEmpty()) {
                        for(Class dependency : (List<Class>)dependencies) {
                            if(!initializedComponents.containsKey(dependency)) {
                                this.initialize(dependency, mutableSet);
                            }
                        }
                    }

                    component = initializerStruct.create(((Context)this.tertiary));
                    // The class leaves the in-progress set only after creation succeeds, then its
                    // component is cached.
                    mutableSet.remove(clazz);
                    initializedComponents.put(clazz, component);
                }
                catch(Throwable e) {
                    throw new StartupException(e);
                }
            }
            else {
                component = initializedComponents.get(clazz);
            }
        }
        finally {
            Trace.endSection();
        }

        return component;
    }

    public DrmManager getPreparedSource(MediaEntry mediaSource) {
        mediaSource.playback.getClass();
        DrmSettings media = mediaSource.playback.drm;
        // Media without DRM settings gets the unsupported manager and no controller is built.
        if(media == null) {
            return DrmManager.UNSUPPORTED;
        }

        DrmSessionController controller;
        // Synchronized on the lock object from kind 27. The controller is rebuilt only when the
        // settings differ by equals from the last ones, so repeated calls with equal settings
        // share one controller.
        synchronized(this.primary) {
            if(!media.equals((DrmSettings)this.secondary)) {
                this.secondary = media;
                this.tertiary = createSession(media);
            }

            controller = (DrmSessionController)this.tertiary;
            controller.getClass();
        }

        return controller;
    }

    public ErrorHandler getCallback() {
        return ((ParamsOwner)this.tertiary).params.errorHandler;
    }

    public View getChildViewAt(int index) {
        // Index counts only non-hidden children; it is mapped before the raw lookup, and a result
        // of -1 is passed on unchanged.
        int childIndex = this.findChildIndex(index);
        return ((RecyclerView)((RecyclerCallback)this.primary).recyclerView).getChildAt(childIndex);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates and the return type only
        // lets callers write a throw statement.
        throw (T)thrown;
    }
}
