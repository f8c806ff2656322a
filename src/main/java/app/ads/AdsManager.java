/*
 * Bundles several unrelated roles into one class. The int classId, fixed at construction, picks
 * the role, and the untyped fields first and second hold that role's collaborators. Each method
 * casts those fields back to the types it needs, so calling a method on an instance built for
 * another role fails at the cast or at the first use of a null slot. Roles include banner and
 * interstitial ads, an airline lookup over Room, per-ViewHolder records with flag bits, table
 * parsing into a reader's pid map, video track limits, location-settings failures, and relaying
 * results or errors to callbacks. The methods j, p and x branch on classId, so one call does
 * different work per role.
 */
package app.ads;

import a7.j_2;

import android.app.Activity;
import android.app.PendingIntent;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.activity.q_2;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adlisteners.AdFlowCallback;
import app.adlisteners.ContainerAdListener;
import app.adlisteners.InterstitialLoadListener;
import app.flights.AirlineInfo;
import app.flights2.FlightCallbacks;
import app.flights2.LiveTrackingFragment;

import b2.s_2;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.b11;
import com.google.android.gms.internal.ads.bm1;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.cm1;
import com.google.android.gms.internal.ads.cu0;
import com.google.android.gms.internal.ads.dg0;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.hf0;
import com.google.android.gms.internal.ads.hi0;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.im1;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.kj0;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.l10;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.m10;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.qp0;
import com.google.android.gms.internal.ads.qx0;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.uc0;
import com.google.android.gms.internal.ads.ug0;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.y40;
import com.google.android.gms.internal.ads.z01;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zl1;
import com.google.android.gms.internal.ads.zn;
import com.google.android.gms.internal.ads.zu0;

import java.util.Arrays;
import java.util.List;

import l1.f1_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import m4.f;

import o5.l_2;

import q.e_2;

import t3.o_2;
import t3.r_2;

import w3.m;
import w3.p_2;
import w3.u_2;
import w3.z_2;

import z4.h_2;

/**
 * Implements many single-method interfaces so that one instance, built with the right constructor,
 * can be passed as whichever callback its role needs.
 */
public final class AdsManager implements j_2, s_2, n7_2, p4.c_2, z3.c_2, y01, l60, y40, zl1, com.google.android.gms.tasks.OnFailureListener, r8_2, j4.a_2 {
    /**
     * Created lazily by getInstance with the constructor that sets only classId 21, so first and
     * second start null, which loadInterstitial and showInterstitial read as no ad being held.
     */
    public static AdsManager instance;
    public static NativeAd nativeAd;
    /**
     * Selects the role: the int constructor switches on it, and j, p and x branch on it at call
     * time, so it must match what first and second were filled with.
     */
    public final int classId;
    /**
     * Untyped role slot. For the interstitial role it is treated as the loaded InterstitialAd,
     * with null meaning none; for the Room roles it is the RoomDatabase; for the record roles it
     * is the ViewHolder map.
     */
    public Object first;
    public Object second;
    // The Airlines DAO role's database and insertion adapter, under the names the seeder reads.
    public RoomDatabase roomDatabase;
    public AirportInsertAdapter insertionAdapter;

    /**
     * Case 24 prepares the ViewHolder record map and the holder collection used by putEntry,
     * consumeEntry and removeEntry. Case 25 pairs a SparseIntArray with f.d. Any other id sets up
     * the state holder used by setState.
     */
    public AdsManager(int i) {
        this.classId = i;
        switch (i) {
            case 24:
                this.first = new q.j_2();
                this.second = new e_2();
                return;
            case 25: {
                f availability = f.d;
                this.first = new SparseIntArray();
                this.second = availability;
                return;
            }
            default:
                this.first = new y_2();
                this.second = new m2.j_2();
                // setState casts both first and second, so this call has to come after both
                // assignments or it would fail on a null slot.
                setState(s_2.d);
                return;
        }
    }

    /**
     * Leaves first and second null; the boolean only selects this overload and is never read.
     */
    public AdsManager(int i, boolean z) {
        this.classId = i;
    }

    /**
     * The arguments are stored crosswise: obj2 goes into first and obj into second. Callers must
     * pass them in that order, unlike the (obj, i, obj2) constructor, which keeps them in place.
     */
    public AdsManager(Object obj, Object obj2, int i, boolean z) {
        this.classId = i;
        this.first = obj2;
        this.second = obj;
    }

    /**
     * Fixes classId 27 and puts an h_2 built from the context and m4.g.b into first, which e()
     * later reads.
     */
    public AdsManager(Context context) {
        this.classId = 27;
        m4.g availability = m4.g.b;
        this.first = new h_2(context, availability);
        z4.f client;
        // Lazy creation under the class lock, so concurrent constructions share one z4.f built
        // from the application context instead of each making its own.
        synchronized (z4.f.class) {
            if (z4.f.m_2 == null) {
                z4.f.m_2 = new z4.f(context.getApplicationContext());
            }
            client = z4.f.m_2;
        }
        this.second = client;
    }

    /**
     * The 4-byte j1_2 in first is scratch space that c() refills with each 4-byte table entry
     * before reading bit fields from it.
     */
    public AdsManager(p7_2 reader) {
        this.classId = 4;
        this.second = reader;
        this.first = new j1_2(4, new byte[4]);
    }

    public AdsManager(pp0 source) {
        this.classId = 17;
        this.second = source;
    }

    public AdsManager(Object obj, int i, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Both first and roomDatabase reference the same database. findByIcao reads first, and
     * roomDatabase exposes it under the name the seeder reads. Id 23 builds an
     * AirportInsertAdapter; any other id builds a DatabaseAdapter.
     */
    public AdsManager(RoomDatabase database, int classId) {
        this.classId = classId;
        this.first = database;
        this.roomDatabase = database;
        switch (classId) {
            case 23:
                this.insertionAdapter = new AirportInsertAdapter(database, 5);
                this.second = this.insertionAdapter;
                return;
            default:
                this.second = new DatabaseAdapter(database, 0);
                return;
        }
    }

    private void handleError(Throwable th) {
    }

    // Adaptive banner size: width from the screen, height capped at 15% of the screen height.
    public static AdSize getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated: a 1080 px wide screen at density 2.625 gives 411.43, stored as
        // 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        Context applicationContext = activity.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = activity;
        }
        Resources resources = applicationContext.getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // -1 marks that the screen height could not be read, which turns the result into
            // AdSize.INVALID.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The height is clamped between 50 and min(90, 15% of the screen height), with the
            // minimum of 50 applied last. For a 411 x 731 dp screen: cap = min(90, round(109.65))
            // = 90; 411 is at most 432, so height = round(411 / 320 * 50) = 64, giving 411 x 64.
            // On a 300 dp tall screen the cap is 45, but the minimum still raises the height to
            // 50.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        return adSize;
    }

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager(21, false);
        }
        return instance;
    }

    /**
     * If the layout has no banner_container, frameLayout is null and addView throws; the catch
     * logs the message, so no banner is shown and the caller sees no error.
     */
    public static void loadBannerAd(Activity activity) {
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.banner_container);
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // The view is attached to the container before its size is set and the request is
            // made; ContainerAdListener receives the container so it can act on it when ad events
            // arrive.
            frameLayout.addView(adView);
            adView.setAdSize(getAdSize(activity));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new ContainerAdListener(frameLayout, 0));
        } catch (Exception e) {
            Log.d("Ads Manager", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void a(hi0 source, o0_2 output, r7_2 generator) {
    }

    /**
     * Gets or creates the holder's record from f1_2.a(), stores info in field c and sets bit 8. A
     * later consumeEntry(holder, 8) returns that same info. Repeated calls overwrite c.
     */
    public void putEntry(RecyclerView.ViewHolder holder, n1_2 info) {
        q.j_2 records = (q.j_2) this.first;
        f1_2 record = (f1_2) records.getOrDefault(holder, null);
        if (record == null) {
            record = f1_2.a();
            records.put(holder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    /**
     * Parses a table only when the first w() result is 0 and the second has bit 0x80 set. After
     * k(6), o()/4 gives the entry count; for example o() = 12 gives 3 entries. Each entry is 4
     * bytes: a 16-bit program number, 3 skipped bits, then 13 bits. Entries with program number 0
     * are skipped. Any other entry registers its 13-bit pid in the reader's map, but only if that
     * pid is not there yet, so duplicates keep their first entry.
     */
    @Override
    public void c(hf0 data) {
        if (data.w() == 0 && (data.w() & 0x80) != 0) {
            data.k(6);
            int available = data.o() / 4;
            for (int i = 0; i < available; i++) {
                j1_2 bits = (j1_2) this.first;
                data.f(bits.b, 0, 4);
                bits.u(0);
                int programNumber = bits.g(16);
                bits.w(3);
                if (programNumber == 0) {
                    bits.w(13);
                } else {
                    int pid = bits.g(13);
                    p7_2 reader = (p7_2) this.second;
                    if (reader.f.get(pid) == null) {
                        reader.f.put(pid, new o7_2(new im1(reader, pid)));
                    }
                }
            }
            ((p7_2) this.second).f.remove(0);
        }
    }

    /**
     * Finds the smallest pixel count among formats that fill at least 98% of the viewport-fitted
     * size, then marks every track as within or outside that limit. If either bound in params is
     * Integer.MAX_VALUE, or no format qualifies, maxPixels stays MAX_VALUE and every track counts
     * as within the limit.
     */
    @Override
    public hy0 d(int rendererIndex, br group, int[] supports) {
        fx0 emptyList = cm1.j;
        int selected = ((int[]) this.second)[rendererIndex];
        wl1 params = (wl1) this.first;
        int maxWidth = params.a;
        int maxPixels = Integer.MAX_VALUE;
        if (maxWidth != Integer.MAX_VALUE) {
            int maxHeight = params.b;
            if (maxHeight != Integer.MAX_VALUE) {
                maxPixels = Integer.MAX_VALUE;
                for (int i = 0; i < group.a; i++) {
                    r0_2 format = group.d[i];
                    int width = format.s;
                    if (width > 0) {
                        int height = format.t;
                        if (height > 0) {
                            int viewportWidth;
                            int viewportHeight;
                            // Swap the viewport when the orientation may change and differs from the format's.
                            if (params.c && (width <= height ? 0 : 1) != (maxWidth <= maxHeight ? 0 : 1)) {
                                viewportHeight = maxWidth;
                                viewportWidth = maxHeight;
                            } else {
                                viewportWidth = maxWidth;
                                viewportHeight = maxHeight;
                            }
                            int scaledWidth = width * viewportHeight;
                            int scaledHeight = height * viewportWidth;
                            Point point;
                            if (scaledWidth >= scaledHeight) {
                                int ignored = kj0.a;
                                // (a + b - 1) / b is integer division rounded up, so the fitted
                                // side never falls short of the exact ratio.
                                point = new Point(viewportWidth, (scaledHeight + width - 1) / width);
                            } else {
                                int ignored = kj0.a;
                                point = new Point((scaledWidth + height - 1) / height, viewportHeight);
                            }
                            int formatWidth = format.s;
                            int pixels = formatWidth * height;
                            if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                    && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        zu0.o(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int trackIndex = 0;
        int count = 0;
        while (trackIndex < group.a) {
            int pixelCount = group.d[trackIndex].a();
            // A pixel count of -1 counts as outside the limit, unless no limit was found.
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            int support = supports[trackIndex];
            bm1 track = new bm1(rendererIndex, group, trackIndex, params, support, withinLimit);
            int length = objArr.length;
            int newCount = count + 1;
            // The array grows through kx0.d only when count + 1 exceeds its length, so one bm1 per
            // track is stored in group order and then passed to qx0.k with the real count.
            int capacity = kx0.d(length, newCount);
            if (capacity > length) {
                objArr = Arrays.copyOf(objArr, capacity);
            }
            objArr[count] = track;
            trackIndex++;
            count = newCount;
        }
        return qx0.k(count, objArr);
    }

    @Override
    public l_2 e() {
        l_2 sourceTask = ((h_2) this.first).e();
        u_2 continuation = new u_2(this);
        sourceTask.getClass();
        n2.b_2 executor = o5.g.a;
        l_2 resultTask = new l_2();
        o5.h_2 listener = new o5.h_2(executor, continuation, resultTask, 1);
        sourceTask.b.i(listener);
        sourceTask.i();
        return resultTask;
    }

    @Override
    public void f(t8_2 error) {
        x3.g.i("Failed to load URL: " + ((String) this.first) + "\n" + error.toString());
        ((p_2) this.second).b(null);
    }

    /**
     * Maps only the first matching row; with no match the result is null. A null code binds SQL
     * NULL, and "= NULL" never matches in SQL, so a null code always returns null. The finally
     * block closes the cursor and releases the query even when a column lookup throws.
     */
    public AirlineInfo findByIcao(String code) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Airlines WHERE airlineICAOCode = ?", 1);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        AirlineInfo airline = null;
        Cursor cursor = database.query(query, null);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airlineICAOCode");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airlineName");
            if (cursor.moveToFirst()) {
                airline = new AirlineInfo();
                airline.airlineICAOCode = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                airline.airlineName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return airline;
    }

    @Override
    public void i(boolean z, Context context, g30 listener) throws k60 {
        dg0 loader = (dg0) this.second;
        ug0 config = (ug0) this.first;
        config.getClass();
        try {
            ((qp0) loader.b).c(z);
            int clientVersion = ((x3.a_2) config.d).l;
            vg flag = zg.G0;
            int minVersion = (Integer) r_2.d.c.a(flag);
            qp0 ad = (qp0) loader.b;
            ad.getClass();
            if (clientVersion < minVersion) {
                try {
                    ad.a.g0();
                } catch (Throwable th) {
                    throw new jp0(th);
                }
            } else {
                try {
                    ad.a.f1(new w4.b_2(context));
                } catch (Throwable th) {
                    throw new jp0(th);
                }
            }
        } catch (jp0 e) {
            x3.g.h("Cannot show interstitial.");
            throw new k60(e.getCause());
        }
    }

    @Override
    public void i0(m4.b_2 result) {
        synchronized (((q_2) this.second).l) {
            ((vt) this.first).c(new RuntimeException("Connection failed."));
        }
    }

    @Override
    public void j(le0 error) {
        switch (this.classId) {
            case 6: {
                qn callback = (qn) this.first;
                try {
                    String canonicalName = ((z3.a_2) this.second).getClass().getCanonicalName();
                    int code = error.b;
                    String message = (String) error.c;
                    x3.g.d(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = "
                            + message + ". ErrorDomain = " + ((String) error.d));
                    callback.H1(error.c());
                    callback.d1(code, message);
                    callback.z(code);
                } catch (RemoteException e) {
                    x3.g.g("", e);
                }
                return;
            }
            default: {
                qn callback = (qn) this.first;
                try {
                    String canonicalName = ((zn) this.second).j.getClass().getCanonicalName();
                    int code = error.b;
                    String message = (String) error.c;
                    x3.g.d(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = "
                            + message + ". ErrorDomain = " + ((String) error.d));
                    callback.H1(error.c());
                    callback.d1(code, message);
                    callback.z(code);
                } catch (RemoteException e) {
                    x3.g.g("", e);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Activity activity = (MainActivity) this.first;
        LiveTrackingFragment fragment = (LiveTrackingFragment) this.second;
        fragment.getClass();
        try {
            int statusCode = ((ApiException) exception).getStatusCode();
            if (statusCode != CommonStatusCodes.SUCCESS) {
                // The settings can be fixed by showing the resolution dialog.
                if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                        if (pendingIntent != null) {
                            // Request code 98 identifies this resolution when its result comes
                            // back to the activity; a null resolution starts nothing.
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 98, null, 0, 0, 0);
                        }
                    } catch (IntentSender.SendIntentException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ContextCompat.checkSelfPermission(fragment.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                Task locationTask = LocationServices.getFusedLocationProviderClient(fragment.context).getLastLocation();
                FlightCallbacks callbacks = new FlightCallbacks(fragment, 5);
                locationTask.getClass();
                locationTask.addOnSuccessListener(callbacks);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void l(Object obj) {
        rq0 listener = (rq0) obj;
        mq0 event = (mq0) this.first;
        oq0 source = (oq0) event.j;
        Throwable error = (Throwable) this.second;
        listener.z(source, event.k, error);
    }

    /**
     * Does nothing while an ad is held in first, so repeated calls do not stack requests; the
     * listener gets this instance so the load result can reach it.
     */
    public void loadInterstitial(Activity activity, String adUnitId) {
        if (this.first != null) {
            return;
        }
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadListener(this));
    }

    @Override
    public void p(Object obj) {
        switch (this.classId) {
            case 9: {
                List list = ((k10) obj).a;
                y01 callback = (y01) this.first;
                m10 runner = (m10) this.second;
                if (list != null && !list.isEmpty()) {
                    p6.a_2 chain = b11.k;
                    for (p6.a_2 item : (List<p6.a_2>) list) {
                        o_2 target = (o_2) callback;
                        chain = cu0.p0(cu0.c0(chain, Throwable.class, new ol(target, 3), runner.a),
                                new l10(runner, target, item, 0), runner.a);
                    }
                    TypedDispatcher dispatcher = new TypedDispatcher(runner, (o_2) callback, 8, false);
                    chain.a(new z01(chain, 0, dispatcher), runner.a);
                } else {
                    runner.a.execute(new fb((o_2) callback, 23));
                }
                return;
            }
            case 12:
                ((gc0) obj).v = true;
                ((uc0) this.second).m.b((String) this.first);
                return;
            default:
                // Success path for the remote role: writes the string result and the lq request
                // into a parcel and sends it with code 1. x sends failures with code 2.
                try {
                    a5.a_2 client = (xq) this.second;
                    lq request = (lq) this.first;
                    Parcel parcel = client.i0();
                    parcel.writeString((String) obj);
                    zc.c(parcel, request);
                    client.p2(parcel, 1);
                } catch (RemoteException e) {
                    z_2.n("Service can't call client", e);
                }
                return;
        }
    }

    /**
     * Returns the info stored under one flag, 4 for field b or 8 for field c, and clears that bit.
     * If the bit was not set it returns null and changes nothing. Example: flags 12, consume 8,
     * leaves 4 and returns c, keeping the record. Consuming 4 next leaves 0, so the record is
     * removed and handed back through f1_2.d.c.
     */
    public n1_2 consumeEntry(RecyclerView.ViewHolder holder, int flag) {
        q.j_2 records = (q.j_2) this.first;
        int index = records.e(holder);
        if (index < 0) {
            return null;
        }
        f1_2 record = (f1_2) records.j(index);
        if (record == null) {
            return null;
        }
        int flags = record.a;
        if ((flags & flag) == 0) {
            return null;
        }
        // The bit is cleared before the flag is validated, so a flag other than 4 or 8 that is set
        // in the record is already cleared when the IllegalArgumentException is thrown.
        int remaining = record.a = flags & ~flag;
        n1_2 info;
        if (flag == 4) {
            info = record.b;
        } else if (flag == 8) {
            info = record.c;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Only bits 4 and 8 keep a record alive. With flags 1 | 8, consuming 8 leaves 1, and 1 &
        // 0xc is 0, so the record is removed even though bit 1 remains.
        if ((remaining & 0xc) == 0) {
            records.i(index);
            record.a = 0;
            record.b = null;
            record.c = null;
            f1_2.d.c(record);
        }
        return info;
    }

    /**
     * Clears only bit 1. A holder with no record is ignored, and bits 4 and 8 are untouched.
     */
    public void clearFlag(RecyclerView.ViewHolder holder) {
        f1_2 record = (f1_2) ((q.j_2) this.first).getOrDefault(holder, null);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    /**
     * Scans the holder collection from the end and handles only the last matching slot. That
     * slot's value becomes the e_2.n marker and j is set, unless the slot already held the marker.
     * The holder's record is then removed from the map and reset to empty before being handed back
     * through f1_2.d.c.
     */
    public void removeEntry(RecyclerView.ViewHolder holder) {
        e_2 holders = (e_2) this.second;
        for (int i = holders.f() - 1; i >= 0; i--) {
            if (holder == holders.g(i)) {
                Object[] values = holders.l;
                Object deleted = e_2.n;
                if (values[i] != deleted) {
                    values[i] = deleted;
                    holders.j = true;
                }
                break;
            }
        }
        f1_2 record = (f1_2) ((q.j_2) this.first).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            f1_2.d.c(record);
        }
    }

    /**
     * Stores the state under liveData's lock a. Only when the previous value was the y_2.k_3
     * marker does it post liveData.j through k.a_2.F().G. An r_2 state is forwarded whole through
     * j, a p_2 state forwards its field a through k, and any other state is only stored.
     */
    public void setState(p8.d_2 state) {
        y_2 liveData = (y_2) this.first;
        boolean wasUnset;
        synchronized (liveData.a) {
            wasUnset = liveData.f == y_2.k_3;
            liveData.f = state;
        }
        if (wasUnset) {
            k.a_2.F().G(liveData.j);
        }
        if (state instanceof b2.r_2) {
            ((m2.j_2) this.second).j((b2.r_2) state);
        } else if (state instanceof b2.p_2) {
            b2.p_2 failure = (b2.p_2) state;
            ((m2.j_2) this.second).k(failure.a);
        }
    }

    /**
     * The instanceof check is false only for a null activity. When no ad is held, or show throws,
     * callback.proceed() runs at once, so the flow continues without an ad. The callback is stored
     * in second before show is called.
     */
    public void showInterstitial(Activity activity, AdFlowCallback callback) {
        try {
            if (this.first == null || !(activity instanceof Activity)) {
                callback.proceed();
                return;
            }
            this.second = callback;
            ((InterstitialAd) this.first).show(activity);
        } catch (Exception e) {
            callback.proceed();
        }
    }

    @Override
    public void x(Throwable th) {
        switch (this.classId) {
            case 9:
                ((y01) this.first).x(th);
                ut.e.execute(new fb((m10) this.second, 22));
                return;
            case 12:
                break;
            default:
                try {
                    a5.a_2 client = (xq) this.second;
                    m failure = m.b(th);
                    Parcel parcel = client.i0();
                    zc.c(parcel, failure);
                    client.p2(parcel, 2);
                } catch (RemoteException e) {
                    z_2.n("Service can't call client", e);
                }
                break;
        }
    }
}
