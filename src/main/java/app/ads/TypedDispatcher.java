/*
 * Bundles several unrelated callback roles into one class whose two untyped fields, state and
 * extra, hold the objects each role needs and cast back at use; the constructor that runs sets the
 * kind and fills both fields. In the shared callbacks p and x, kind picks the branch, so an
 * instance must be built with a kind that matches the objects it carries, or the casts fail with
 * ClassCastException. The other methods ignore kind and simply assume their role's field types.
 * The Room queries read the database from state, and the media-event methods resolve a period
 * through resolveEventPair before posting to extra's handler. The caption methods share the output
 * array in extra, which starts with null slots until createCaptionTracks fills it.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;

import adutil.AdUtils;
import adutil.ClientLog;
import adutil.MainHandler;
import adutil.PermissionResultListener;

import androidx.emoji2.text.a0_2;
import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.d0_2;
import androidx.emoji2.text.r_2;

import animation.FrameInfo;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;

import app.flight.adapter.LiveTrackingCallback;
import app.flights.AirportInfo;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.cm1;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.eg1;
import com.google.android.gms.internal.ads.ek1;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.h10;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.hf0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.jh0;
import com.google.android.gms.internal.ads.jk1;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.l51;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.lh0;
import com.google.android.gms.internal.ads.lp0;
import com.google.android.gms.internal.ads.m10;
import com.google.android.gms.internal.ads.m51;
import com.google.android.gms.internal.ads.mk1;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.qx0;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r11;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.ri1;
import com.google.android.gms.internal.ads.rk1;
import com.google.android.gms.internal.ads.uc0;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.v80;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.vh0;
import com.google.android.gms.internal.ads.vq0;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.wf0;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.yl1;
import com.google.android.gms.internal.ads.yo0;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zl1;
import com.google.android.gms.internal.ads.zq;
import com.google.android.gms.internal.ads.zq0;
import com.google.android.gms.internal.ads.zu0;

import config.ConfigHolder;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import emoji.SpanCreator;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import links.LinkHandler;

import com.google.android.gms.location.LocationServices;

import services.MapUpdateTask;

import support.Defaults;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import values.StaticValue;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour the shared methods perform.
 */
public class TypedDispatcher implements r_2, y01, rk1, ri1, zl1, OnFailureListener, LinkHandler {
    /**
     * Role-specific companion object, fixed at construction; its runtime type depends on the kind
     * or on the method that reads it.
     */
    public final Object extra;
    /**
     * Role-specific mutable object: a database, list, map, FrameInfo, Context or callback
     * depending on the role, and the span target that e() creates lazily.
     */
    public Object state;
    /**
     * Chooses the branch in p and x; in x, any kind without its own case falls to the default,
     * which assumes a vq0 in extra and a zq0 in state.
     */
    public final int kind;
    // The DAO role's database and insertion adapter, under the names the seeder reads.
    public RoomDatabase roomDatabase;
    /**
     * Set only by the RoomDatabase constructor and only for kind 23; it stays null in every other
     * case.
     */
    public AirportInsertAdapter insertionAdapter;

    /**
     * Caption role (kind 4): keeps the format list in state and sizes extra to one output slot per
     * format, so an empty list gives an empty array.
     */
    public TypedDispatcher(List list) {
        kind = 4;
        state = list;
        extra = new h1_2[list.size()];
    }

    public TypedDispatcher(fh value) {
        kind = 5;
        extra = value;
        state = new HashMap();
    }

    /**
     * Kind 2 animation role: populateSample reuses the single FrameInfo in state for every sample,
     * and getValue returns the fixed value in extra.
     */
    public TypedDispatcher(StaticValue value) {
        kind = 2;
        state = new FrameInfo();
        extra = value;
    }

    /**
     * Kind 14: state holds what qx0.l builds from items, and extra keeps the int array as given.
     */
    public TypedDispatcher(hy0 items, int[] values) {
        kind = 14;
        state = qx0.l(items);
        extra = values;
    }

    /**
     * Copies both maps of source into new HashMaps, so registrations made through
     * registerPrimitiveConstructor land in the copy in state and leave source.a unchanged.
     */
    public TypedDispatcher(m51 source) {
        kind = 17;
        state = new HashMap(source.a);
        extra = new HashMap(source.b);
    }

    /**
     * Stores both objects as given; the caller must pair them with a kind whose branches cast them
     * to the right types.
     */
    public TypedDispatcher(Object state, int kind, Object extra) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    public TypedDispatcher(le0 owner, androidx.emoji2.text.f loader, int kind) {
        this.kind = 25;
        this.extra = owner;
        this.state = loader;
    }

    private final void logError(Throwable error) {
    }

    /**
     * Same as the three-argument constructor, with extra and state in the opposite parameter
     * order.
     */
    public TypedDispatcher(Object extra, Object state, int kind, boolean swapped) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    private final void logFailure(Throwable error) {
    }

    /**
     * Kind 23 (the Airports DAO) gets an AirportInsertAdapter built with 8; every other kind gets
     * an EntityAdapter built with 1.
     */
    public TypedDispatcher(RoomDatabase database, int kind) {
        this.kind = kind;
        this.state = database;
        switch (kind) {
            case 23:
                this.insertionAdapter = new AirportInsertAdapter(database, 8);
                this.extra = this.insertionAdapter;
                break;
            default:
                this.extra = new EntityAdapter(database, 1);
                new SharedStatement(database, 0);
        }
        // Points to the same database as state, so the seeder and the query methods share one
        // instance.
        this.roomDatabase = database;
    }

    private final void handleResult(Object value) {
    }

    /**
     * Per-kind defaults for roles that need no arguments. Kind 3 gets a buffer with a data stream,
     * 16 gets Defaults.create(), 17 gets two empty maps and 26 gets two Rects; any other kind gets
     * a FrameInfo with a null extra.
     */
    public TypedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // 512 is only the initial capacity; the DataOutputStream in extra writes into this
                // buffer, which grows as needed and stays readable through state.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.state = byteArrayOutputStream;
                this.extra = new DataOutputStream(byteArrayOutputStream);
                return;
            case 16:
                this.state = null;
                this.extra = Defaults.create();
                return;
            case 17:
                this.state = new HashMap();
                this.extra = new HashMap();
                return;
            case 26:
                this.state = new Rect();
                this.extra = new Rect();
                return;
            // With extra null here, getValue returns null for every sample of such an instance.
            default:
                this.state = new FrameInfo();
                this.extra = null;
                return;
        }
    }

    /**
     * Returns true in every case, so emoji processing always continues; when emojiInfo.c has the 4
     * bit set, no span is added for that emoji.
     */
    @Override
    public boolean e(CharSequence charSequence, int start, int end, a0_2 emojiInfo) {
        if ((emojiInfo.c & 4) > 0) {
            return true;
        }
        // The span target is created on the first emoji that needs a span. The input is used
        // directly when it is already Spannable, otherwise it is wrapped in a SpannableString;
        // later emoji reuse the same target, and b() hands it back.
        if (((d0_2) this.state) == null) {
            this.state = new d0_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanCreator) this.extra).getClass();
        ((d0_2) this.state).setSpan(new b0_2(emojiInfo), start, end, 33);
        return true;
    }

    /**
     * Success path for the asynchronous roles: each kind casts obj to the result type its caller
     * delivers, and kinds without a case ignore the result.
     */
    @Override
    public void p(Object obj) {
        switch (this.kind) {
            case 6:
                ((xt) this.state).l(obj);
                return;
            case 7:
                // The result string goes into loader.p.b together with the key in state; x passes
                // null in the same position, so the sink receives an entry on success and on
                // failure alike.
                String result = (String) obj;
                kz loader = (kz) this.extra;
                lp0 sink = loader.q;
                List entries = loader.j();
                String key = (String) this.state;
                sink.a(loader.p.b(loader.n, loader.o, false, key, result, entries));
                return;
            case 8:
                // Queues an fb task on ut.e before passing the response to the wrapped callback in
                // state; x queues the same task before forwarding the error.
                h10 response = (h10) obj;
                m10 source = (m10) this.extra;
                ut.e.execute(new fb(source, 22));
                ((y01) this.state).p(response);
                return;
            case 9:
                wf0 view = (wf0) obj;
                ((i70) this.extra).m((View) this.state, view);
                return;
            case 10:
                ((hw) obj).k1((String) this.state, (xk) this.extra);
                return;
            case 11:
                ((gc0) obj).w = true;
                ((uc0) this.extra).m.b((String) this.state);
                return;
            case 12:
                // Flag zg.Z1 chooses between client.L with the descriptor alone and client.Z0,
                // which also passes the request. When zg.a2 is on and request.v is not null, the
                // request first records the current wall-clock time under binder-call-start.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    vg flag = zg.Z1;
                    ConfigHolder config = ConfigHolder.instance;
                    boolean booleanValue = ((Boolean) config.flags.get(flag)).booleanValue();
                    wq client = (wq) this.extra;
                    if (!booleanValue) {
                        client.L(parcelFileDescriptor);
                        return;
                    }
                    vg timingFlag = zg.a2;
                    boolean recordStart = ((Boolean) config.flags.get(timingFlag)).booleanValue();
                    zq request = (zq) this.state;
                    if (recordStart && request.v != null) {
                        MapUpdateTask mapUpdateTask = MapUpdateTask.instance;
                        mapUpdateTask.clock.getClass();
                        request.v.putLong("binder-call-start", System.currentTimeMillis());
                    }
                    client.Z0(parcelFileDescriptor, request);
                    return;
                } catch (RemoteException e) {
                    ClientLog.error("Service can't call client", e);
                    return;
                }
            case 13:
                // Reporting the finished item and fetching the next one happen under the ah
                // monitor, so another thread synchronizing on it cannot run between the two steps.
                // On success at most one next item is dispatched.
                synchronized (((ah) this.extra)) {
                    ((lh0) ((ah) this.extra).g_2).c((vh0) obj, (yo0) this.state);
                    yo0 next = ((lh0) ((ah) this.extra).g_2).a();
                    if (next != null) {
                        ((ah) this.extra).s(next);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Failure counterpart of p with the same pairing of kinds to field types.
     */
    @Override
    public void x(Throwable th) {
        switch (this.kind) {
            case 6:
                ((wt) this.extra).b();
                return;
            case 7:
                kz loader = (kz) this.extra;
                lp0 sink = loader.q;
                List entries = loader.j();
                yo0 config = loader.o;
                sink.a(loader.p.b(loader.n, config, false, (String) this.state, null, entries));
                return;
            case 8:
                m10 source = (m10) this.extra;
                ut.e.execute(new fb(source, 22));
                ((y01) this.state).x(th);
                return;
            case 9:
                // The error is reported only when flag zg.Z4 is on; otherwise it is dropped, as
                // kinds 10 and 11 always drop theirs.
                vg flag = zg.Z4;
                ConfigHolder configHolder = ConfigHolder.instance;
                if (((Boolean) configHolder.flags.get(flag)).booleanValue()) {
                    MapUpdateTask mapUpdateTask = MapUpdateTask.instance;
                    mapUpdateTask.errorReporter.report("omid native display exp", th);
                    return;
                }
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                // Converts the throwable through PermissionResultListener.fromThrowable before
                // sending it to the client; a RemoteException is logged and swallowed, as in p.
                try {
                    ((wq) this.extra).k0(PermissionResultListener.fromThrowable(th));
                    return;
                } catch (RemoteException e) {
                    ClientLog.error("Service can't call client", e);
                    return;
                }
            case 13:
                synchronized (((ah) this.extra)) {
                    ((lh0) ((ah) this.extra).g_2).b((yo0) this.state);
                    yo0 next = ((lh0) ((ah) this.extra).g_2).a();
                    // When the failed item's v0 is set, remaining items are dispatched one after
                    // another until a() returns null; otherwise at most one is dispatched, as in
                    // p.
                    if (((yo0) this.state).v0) {
                        while (next != null) {
                            ((ah) this.extra).s(next);
                            next = ((lh0) ((ah) this.extra).g_2).a();
                        }
                    } else if (next != null) {
                        ((ah) this.extra).s(next);
                    }
                }
                return;
            default:
                vq0 result = (vq0) this.extra;
                result.d(th);
                result.e(false);
                ((zq0) this.state).a(result);
                return;
        }
    }

    /**
     * Opens the link with the Context in state and the string in extra as the first two arguments,
     * and always reports the link as handled.
     */
    @Override
    public boolean handleLink(String str) {
        MainHandler handler = AdUtils.handler;
        AdUtils utils = MapUpdateTask.instance.utils;
        AdUtils.openLink((Context) this.state, (String) this.extra, str);
        return true;
    }

    /**
     * Any exception that is not an ApiException fails the cast. The RuntimeException handler
     * catches it and prints it.
     */
    @Override
    public void onFailure(Exception exc) {
        // state supplies the activity that launches the resolution, while extra supplies the
        // activity used for the permission check and the location client.
        LiveTracking trackingActivity = (LiveTracking) this.state;
        LiveTracking liveTracking = (LiveTracking) this.extra;
        liveTracking.getClass();
        try {
            ApiException apiException = (ApiException) exc;
            int statusCode = apiException.getStatusCode();
            // A non-success code other than RESOLUTION_REQUIRED is ignored. Only a SUCCESS code
            // leads on to the location request, and then only if coarse location permission is
            // granted.
            if (statusCode != CommonStatusCodes.SUCCESS) {
                if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        PendingIntent pendingIntent = ((ResolvableApiException) exc).getResolution();
                        if (pendingIntent != null) {
                            // Starts the resolution flow with request code 98, so its outcome
                            // reaches the activity's result callback under that code; a null
                            // resolution does nothing.
                            trackingActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 98, null, 0, 0, 0);
                            return;
                        }
                        return;
                    } catch (IntentSender.SendIntentException | RuntimeException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            if (ContextCompat.checkSelfPermission(liveTracking.activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                Task locationTask = LocationServices.getFusedLocationProviderClient(liveTracking.activity).getLastLocation();
                // The last known location, which the fused client may report as null, is delivered
                // to a LiveTrackingCallback built with 5.
                LiveTrackingCallback liveTrackingCallback = new LiveTrackingCallback(liveTracking, 5);
                locationTask.getClass();
                locationTask.addOnSuccessListener(liveTrackingCallback);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the distinct tags for one work spec id as a list that is empty when nothing matches.
     */
    public ArrayList getTagsForWorkSpec(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id is bound as SQL NULL, and because work_spec_id = NULL is never true, the
        // method then returns an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase database = (RoomDatabase) this.state;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
            return tags;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when reading a row throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Hands only GA94 closed-caption user data on to the shared reader.
     */
    public void onMetadataReceived(long timeUs, hf0 data) {
        // Data with o() below 9 is dropped. Otherwise all three header values must match the
        // constants for r11.v to receive the data along with the output array in extra.
        if (data.o() >= 9) {
            int providerCode = data.r();
            int userIdentifier = data.r();
            int userDataType = data.w();
            if (providerCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                r11.v(timeUs, data, (h1_2[]) this.extra);
            }
        }
    }

    /**
     * Posts the event only when resolveEventPair finds the period; apart from their event type, a,
     * f and h differ only in cg1's last argument (0, 1 or 2).
     */
    @Override
    public void f(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData) {
        Pair<Object, mk1> pairResolveEventPair = resolveEventPair(mediaPeriodId);
        if (pairResolveEventPair != null) {
            v80 handler = (v80) ((gg1) this.extra).j;
            cg1 event = new cg1(this, pairResolveEventPair, loadEventInfo, mediaLoadData, 1);
            ((jh0) handler).b(event);
        }
    }

    /**
     * Keys each constructor by an l51 built from its a and b fields. A first registration is
     * stored, and an equal re-registration changes nothing. An unequal one throws
     * GeneralSecurityException; equality is checked in both directions, so an asymmetric equals
     * cannot let a mismatch through.
     */
    public void registerPrimitiveConstructor(j51 constructor) throws GeneralSecurityException {
        if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }
        l51 index = new l51(constructor.a, constructor.b);
        HashMap map = (HashMap) this.state;
        if (!map.containsKey(index)) {
            map.put(index, constructor);
        } else {
            j51 existing = (j51) map.get(index);
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(index.toString()));
            }
        }
    }

    /**
     * Builds a w_2 event from the resolved pair and one jk1 only; like the other event methods, it
     * posts nothing when the period is unknown.
     */
    @Override
    public void c(int windowIndex, mk1 mediaPeriodId, jk1 loadEventInfo) {
        Pair<Object, mk1> pairResolveEventPair = resolveEventPair(mediaPeriodId);
        if (pairResolveEventPair != null) {
            v80 handler = (v80) ((gg1) this.extra).j;
            w_2 event = new w_2(this, pairResolveEventPair, loadEventInfo, 10);
            ((jh0) handler).b(event);
        }
    }

    /**
     * Builds one yl1 per track index from 0 to group.a minus 1, each with the listener in state
     * and the label in extra, so tracks must hold at least group.a entries. The array starts with
     * 4 slots and is copied to a larger one whenever kx0.d returns more than its length; a group
     * of size 0 gives qx0.k a count of 0.
     */
    @Override
    public hy0 d(int type, br group, int[] tracks) {
        fx0 defaults = cm1.j;
        zu0.o(4, "initialCapacity");
        Object[] selections = new Object[4];
        int count = 0;
        for (int index = 0; index < group.a; index++) {
            int track = tracks[index];
            wl1 listener = (wl1) this.state;
            String label = (String) this.extra;
            yl1 selection = new yl1(type, group, index, listener, track, label);
            int length = selections.length;
            int nextCount = count + 1;
            int newCapacity = kx0.d(length, nextCount);
            if (newCapacity > length) {
                selections = Arrays.copyOf(selections, newCapacity);
            }
            selections[count] = selection;
            count = nextCount;
        }
        return qx0.k(count, selections);
    }

    /**
     * Also carries the IOException and the cancellation flag; the event is dropped like the others
     * when the period is not tracked.
     */
    @Override
    public void g(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData, IOException error, boolean wasCanceled) {
        Pair<Object, mk1> pairResolveEventPair = resolveEventPair(mediaPeriodId);
        if (pairResolveEventPair != null) {
            v80 handler = (v80) ((gg1) this.extra).j;
            bg1 event = new bg1(this, pairResolveEventPair, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
            ((jh0) handler).b(event);
        }
    }

    /**
     * Posts a cg1 event tagged 0 for a tracked period.
     */
    @Override
    public void a(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData) {
        Pair<Object, mk1> pairResolveEventPair = resolveEventPair(mediaPeriodId);
        if (pairResolveEventPair != null) {
            v80 handler = (v80) ((gg1) this.extra).j;
            cg1 event = new cg1(this, pairResolveEventPair, loadEventInfo, mediaLoadData, 0);
            ((jh0) handler).b(event);
        }
    }

    /**
     * Posts a cg1 event tagged 2; an unknown period produces no event.
     */
    @Override
    public void h(int windowIndex, mk1 mediaPeriodId, ek1 loadEventInfo, jk1 mediaLoadData) {
        Pair<Object, mk1> pairResolveEventPair = resolveEventPair(mediaPeriodId);
        if (pairResolveEventPair != null) {
            v80 handler = (v80) ((gg1) this.extra).j;
            cg1 event = new cg1(this, pairResolveEventPair, loadEventInfo, mediaLoadData, 2);
            ((jh0) handler).b(event);
        }
    }

    /**
     * Returns the span target that e() created, or whatever state held before any span was needed.
     */
    @Override
    public Object b() {
        return (d0_2) this.state;
    }

    /**
     * Returns the first Airports row with this IATA code as an AirportInfo, or null when no row
     * matches.
     */
    public AirportInfo findByIata(String code) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Airports WHERE airportIATACode = ?", 1);
        // A null code binds SQL NULL, which matches no row, so the method then returns null.
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        RoomDatabase database = (RoomDatabase) this.state;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int iataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportIATACode");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int icaoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportICAOCode");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportName");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            AirportInfo airportInfo = null;
            String string = null;
            if (cursor.moveToFirst()) {
                AirportInfo airport = new AirportInfo();
                // SQL NULL columns become null fields; latitude and longitude are read as strings,
                // not numbers.
                airport.airportIATACode = cursor.isNull(iataIndex) ? null : cursor.getString(iataIndex);
                airport.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                airport.country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                airport.airportICAOCode = cursor.isNull(icaoIndex) ? null : cursor.getString(icaoIndex);
                airport.airportName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                airport.latitude = cursor.isNull(latitudeIndex) ? null : cursor.getString(latitudeIndex);
                if (!cursor.isNull(longitudeIndex)) {
                    string = cursor.getString(longitudeIndex);
                }
                airport.longitude = string;
                airportInfo = airport;
            }
            return airportInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns info.d paired with a re-keyed period id, or null to tell the event methods to drop
     * the event. A null id returns info.d with null; a non-null id returns null unless some entry
     * in info.c has the same d.
     */
    public Pair resolveEventPair(mk1 mediaPeriodId) {
        mk1 nextWindowMediaPeriodId;
        eg1 info = (eg1) this.state;
        if (mediaPeriodId != null) {
            int index = 0;
            while (true) {
                if (index >= info.c.size()) {
                    nextWindowMediaPeriodId = null;
                    break;
                }
                // The first entry in info.c with an equal d decides. For example, with entries
                // whose d values are 5 and 7, an id with d 7 matches at index 1, while an id with
                // d 9 returns null.
                if (((mk1) info.c.get(index)).d == mediaPeriodId.d) {
                    Object owner = info.b;
                    Object periodUid = mediaPeriodId.a;
                    nextWindowMediaPeriodId = mediaPeriodId.a(Pair.create(owner, periodUid));
                    break;
                }
                index++;
            }
            if (nextWindowMediaPeriodId == null) {
                return null;
            }
        } else {
            nextWindowMediaPeriodId = null;
        }
        // Reached for a matched id and for a null id, so a null id still yields a pair with the
        // same window value.
        Object windowIndex = info.d;
        return Pair.create(windowIndex, nextWindowMediaPeriodId);
    }

    /**
     * Fills each slot of extra with a new track from extractorOutput, one per format in state and
     * in the same order. The List constructor makes the list and the array the same length.
     */
    public void createCaptionTracks(o0_2 extractorOutput, r7_2 idGenerator) {
        int index = 0;
        while (true) {
            Object outputs = this.extra;
            if (index >= ((h1_2[]) outputs).length) {
                return;
            }
            idGenerator.a();
            idGenerator.b();
            h1_2 output = extractorOutput.t(idGenerator.d, 3);
            r0_2 format = (r0_2) ((List) this.state).get(index);
            String mimeType = format.m;
            // Calling equals on the literals makes a null MIME type count as false instead of
            // throwing.
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            dt0.b0("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), isCaption);
            // The new format takes its id from idGenerator and keeps the source's MIME type plus
            // four of its fields.
            v_2 builder = new v_2();
            idGenerator.b();
            builder.a = idGenerator.e;
            builder.f(mimeType);
            builder.e = format.e_3;
            builder.d = format.d;
            builder.E = format.F;
            builder.o = format.p;
            output.e(new r0_2(builder));
            ((h1_2[]) outputs)[index] = output;
            index++;
        }
    }

    /**
     * Same lookup and column mapping as findByIata, keyed on airportICAOCode; a null code again
     * returns null.
     */
    public AirportInfo findByIcao(String code) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Airports WHERE airportICAOCode = ?", 1);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        RoomDatabase database = (RoomDatabase) this.state;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int iataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportIATACode");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int icaoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportICAOCode");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airportName");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            AirportInfo airportInfo = null;
            String string = null;
            if (cursor.moveToFirst()) {
                AirportInfo airport = new AirportInfo();
                airport.airportIATACode = cursor.isNull(iataIndex) ? null : cursor.getString(iataIndex);
                airport.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                airport.country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                airport.airportICAOCode = cursor.isNull(icaoIndex) ? null : cursor.getString(icaoIndex);
                airport.airportName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                airport.latitude = cursor.isNull(latitudeIndex) ? null : cursor.getString(latitudeIndex);
                if (!cursor.isNull(longitudeIndex)) {
                    string = cursor.getString(longitudeIndex);
                }
                airport.longitude = string;
                airportInfo = airport;
            }
            return airportInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Ignores the frame and returns extra unchanged, so every sample of this role yields the same
     * value.
     */
    public Object getValue(FrameInfo frameInfo) {
        return this.extra;
    }

    /**
     * False when the string in state is null; otherwise true only for an Instant strictly after
     * the epoch. For example, one second after the epoch is valid, but Instant.EPOCH itself is
     * not.
     */
    public boolean hasValidExpiry() {
        return ((String) this.state) == null ? false : ((Instant) this.extra).isAfter(Instant.EPOCH);
    }

    /**
     * Overwrites the single FrameInfo in state on every call rather than creating a new one, so
     * any holder of that object sees it change with each sample; the return value comes from
     * getValue.
     */
    public Object populateSample(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.state;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }
}
