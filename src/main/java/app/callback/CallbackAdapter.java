/*
 * Routes callbacks from many unrelated sources through one class: the int tag chosen at
 * construction says which role an instance plays, and the wrapped object supplies the state for
 * that role. Most methods simply cast wrapped to the type their role needs, so calling a method on
 * an instance built for another role fails with ClassCastException; only notifyListener reads tag.
 * The roles include menu popup callbacks, WebView message and factory boundaries, profile install
 * reports, location callbacks, a flight search response handler, remote map calls sent as binder
 * parcels, and cache file naming and writing. Apart from the role constructors, instances keep no
 * state beyond tag and wrapped.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.u_2;
import androidx.fragment.app.v0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LinearLayoutManager;

import adrequest.AdRequestHolder;
import adsconfig.AdsConfig;

import appbar.StringUtil;

import boundary.Proxies;

import checks.Checks;

import com.calmeno.liveflighttrackerradar.activities.OptionActivity;
import com.calmeno.liveflighttrackerradar.activities.TestActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.ri0;
import com.google.android.gms.internal.ads.v11;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.z50;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import executors.AdExecutors;

import app.flights.FlightDetails;
import app.flights.FlightsAdapter;
import app.flights.FlightResponse;

import gmsclient.Assertions;
import gmsclient.BaseClient;

import ipc.MapRemote;

import listeners.ListenerKey;
import listeners.MapHandler;
import listeners.MapUpdateTask;

import locationclient.ListenerClient;
import locationclient.ListenerRegistration;
import locationclient.LocationClientImpl;
import locationclient.LocationServiceProxy;
import locationclient.ParcelWriter;
import locationclient.ResultBinder;

import locationsettings.SettingsRequest;

import lottiecache.CacheDirProvider;
import lottiecache.CacheEntry;

import mapbinders.MarkerBinder;
import mapbinders.MarkerBinderProxy;
import mapbinders.MarkerBinderStub;
import mapbinders.ParcelUtils;
import mapbinders.PolylineBinder;
import mapbinders.PolylineBinderProxy;
import mapbinders.PolylineBinderStub;

import mapdelegate.MapDelegate;

import maplisteners.CameraChangeListener;
import maplisteners.InfoWindowClickListener;
import maplisteners.ListenerWrapper;
import maplisteners.MapLongClickListener;
import maplisteners.MarkerDragListener;
import maplisteners.MarkerIcon;

import mapmodel.FlightMarker;
import mapmodel.MapStyle;
import mapmodel.MarkerOptionsHolder;
import mapmodel.PolylineSettings;
import mapmodel.PolylineWrapper;
import mapmodel.TypedMarker;

import mapsapi.RemoteCallException;

import menu.Entry;
import menu.ListenerBase;
import menu.MenuBuilderBase;
import menu.MenuHelper;
import menu.MenuItemData;
import menu.Presenter;
import menu.SubMenuImpl;

import menuview.ListenerHost;
import menuview.OverflowPresenter;
import menuview.ViewEntry;

import naming.CacheNames;

import observers.Listener;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import oscompat.CompatListener;

import pager.PaddingListener;

import pooling.TimeoutTimer;

import query.QueryCallback;

import results.ResultHolder;
import results.ResultInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.flight.adapter.LocationResultHandler;
import app.flight.adapter.NavigationClickListener;
import app.adlisteners.AdFlowCallback;

import com.google.gson.Gson;

import com.google.android.material.snackbar.Snackbar;

import taskrunner.Constants;

import webkit.FeatureFlags;
import webkit.FlightFragment;
import webkit.FlightMapFragment;
import webkit.PeerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Multi-purpose adapter; {@link #tag} selects which role the {@link #wrapped} object plays.
 */
public class CallbackAdapter implements WebMessageListenerBoundaryInterface, FlightMapFragment, CompatListener, MapUpdateTask, MapHandler, y01, PaddingListener, Callback, ListenerHost, Presenter, ListenerBase, ViewEntry, Listener, AdFlowCallback {
    /**
     * Role selector fixed at construction. Only notifyListener branches on it (12 versus anything
     * else); every other method relies on wrapped already holding the right type.
     */
    public final int tag;
    /**
     * Public and mutable, so a caller may set it after construction; onPostMessage does this for
     * the port adapters it builds with the (int, boolean) constructor.
     */
    public Object wrapped;

    /**
     * Role 23 gets a TimeoutTimer measured in minutes; every other role gets a Handler bound to
     * the main thread, so work posted through it runs on the UI thread.
     */
    public CallbackAdapter(int role) {
        tag = role;
        switch (role) {
            case 23: {
                TimeUnit timeout = TimeUnit.MINUTES;
                Checks.checkNotNull(timeout, "timeUnit");
                // Built from the shared Constants.DEFAULT value and the minute unit checked just
                // above.
                TimeoutTimer timer = new TimeoutTimer(Constants.DEFAULT, timeout);
                this.wrapped = timer;
                break;
            }
            default: {
                // The main looper is used on every path, so the handler's callbacks always run on
                // the UI thread whichever thread runs this constructor.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the async handler comes from Handler.createAsync.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Pre-28 the async Handler constructor is hidden, so it is reached by reflection
                    try {
                        // The final Boolean.TRUE argument asks for an asynchronous handler, whose
                        // messages are not held back by synchronization barriers in the looper.
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.wrapped = handler;
                break;
            }
        }
    }

    /**
     * Sets only the tag; wrapped stays null until the caller assigns it, so any method called
     * before then fails on the cast or the dereference.
     */
    public CallbackAdapter(int i1, boolean z) {
        tag = i1;
    }

    /**
     * Role 22: remote map operations. The delegate must be non-null, and addMarker, addPolyline,
     * setMapStyle and the listener setters all send their parcels through it.
     */
    public CallbackAdapter(MapDelegate delegate) {
        tag = 22;
        new HashMap<>();
        new HashMap<>();
        Assertions.checkNotNull(delegate);
        this.wrapped = delegate;
    }

    /**
     * General form; the caller must pass a target whose type matches the methods that will be
     * called on this instance.
     */
    public CallbackAdapter(Object target, int role) {
        tag = role;
        wrapped = target;
    }

    @Override
    public void onCloseMenu(MenuBuilderBase menuBuilderBase, boolean closeAll) {
        // Closing a submenu closes the whole popup chain from its root menu, not just the submenu,
        // before the presenter's own callback is told.
        if (menuBuilderBase instanceof SubMenuImpl) {
            ((SubMenuImpl) menuBuilderBase).parentMenu.getRootMenu().close(false);
        }
        // The presenter's callback is optional; when it is null the close is handled only by the
        // root close above.
        Presenter menuPresenterCallback = ((OverflowPresenter) this.wrapped).callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilderBase, closeAll);
        }
    }

    /**
     * Returns what the WebView factory reports, unlike getSupportedFeatures below, which returns a
     * fixed list for the message listener.
     */
    @Override
    public String[] getFactoryFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getSupportedFeatures();
    }

    /**
     * Schedules a delayed switch to the submenu that sits above the hovered menu in the showing
     * stack. Example: with stack [A, B], hovering in A finds i = 0 and passes entry B; hovering in
     * B finds i = 1, i2 = 2 is not below the size 2, so entry stays null.
     */
    @Override
    public void onItemHoverEnter(MenuBuilderBase menuBuilderBase, MenuItemData menuItemImpl) {
        MenuHelper menuHelper = (MenuHelper) this.wrapped;
        Handler handler = menuHelper.handler;
        Entry entry = null;
        // A null token removes every pending callback and message on this handler, not only those
        // for this menu, so any earlier hover switch is cancelled before a new one is scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList sMenuStack = menuHelper.showingMenus;
        int size = sMenuStack.size();
        int i = 0;
        // Linear search by identity for the hovered menu; the first match wins. If the menu is
        // absent, nothing is scheduled, though pending work was already cleared above.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilderBase == ((Entry) sMenuStack.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        if (i2 < sMenuStack.size()) {
            entry = (Entry) sMenuStack.get(i2);
        }
        ResultHolder menuPresenter$OnMenuModeChangeRunnable = new ResultHolder(this, entry, menuItemImpl, menuBuilderBase, 3, false);
        // postAtTime uses the uptime clock, so the 200 ms delay must be added to
        // SystemClock.uptimeMillis rather than to wall clock time.
        long jUptimeMillis = SystemClock.uptimeMillis() + 200;
        // The menu is passed as the token, which lets onItemHoverExit cancel just this menu's
        // pending switch.
        menuHelper.handler.postAtTime(menuPresenter$OnMenuModeChangeRunnable, menuBuilderBase, jUptimeMillis);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory hands back a raw invocation handler; Proxies.create wraps it in a dynamic
        // proxy so it can be called through the boundary interface.
        return (WebViewProviderBoundaryInterface) Proxies.create(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).createWebView(webView));
    }

    @Override
    public void onResultReceived(int resultCode, Serializable diagnostics) {
        String string2;
        // Turns the installer's numeric result into a readable name for the log. Codes with no
        // name here, including 9, log an empty message.
        switch (resultCode) {
            case 1:
                string2 = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                string2 = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                string2 = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                string2 = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                string2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                string2 = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                string2 = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                string2 = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                string2 = "";
                break;
            case 10:
                string2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                string2 = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the diagnostics as the throwable, so for
        // those codes the diagnostics must be a Throwable or null; every other code is a debug
        // entry. The code then reaches the receiver either way.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", string2);
        } else {
            Log.e("ProfileInstaller", string2, (Throwable) diagnostics);
        }
        ((ProfileInstallReceiver) this.wrapped).setResultCode(resultCode);
    }

    /**
     * Removes only callbacks posted with this menu as token, which cancels the delayed submenu
     * switch scheduled by onItemHoverEnter for it.
     */
    @Override
    public void onItemHoverExit(MenuBuilderBase menuBuilderBase, MenuItemData menuItemImpl) {
        ((MenuHelper) this.wrapped).handler.removeCallbacksAndMessages(menuBuilderBase);
    }

    /**
     * The page selection, scroll and scroll-state callbacks are all no-ops in this adapter.
     */
    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void proceed() {
        // The wrapped listener supplies both the launching activity and the context for the Intent
        // that opens OptionActivity.
        NavigationClickListener listener = (NavigationClickListener) this.wrapped;
        listener.activity.startActivity(new Intent(listener.activity, OptionActivity.class));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same proxy wrapping as createWebView, applied to the factory's statics object.
        return (StaticsBoundaryInterface) Proxies.create(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // Fixed capabilities this listener reports, independent of the wrapped object.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onComplete() {
        ((v0_2) this.wrapped).a();
    }

    @Override
    public void notifyListener(Object obj) {
        // Tag 12 means wrapped is a LocationResult that is delivered to the handler passed in. Any
        // other tag means wrapped is a ListenerRegistration, and the call instead unregisters that
        // listener.
        switch (this.tag) {
            case 12:
                ((LocationResultHandler) obj).onLocationResult((LocationResult) this.wrapped);
                return;
            default: {
                LocationResultHandler locationCallback = (LocationResultHandler) obj;
                androidx.activity.q_2 holder = ((ListenerRegistration) this.wrapped).holder;
                ListenerKey listenerKey;
                // Flag k is cleared and the key read under the holder's lock so both happen
                // together; the client removal runs after the lock is released, so the lock is not
                // held during that call.
                synchronized (holder) {
                    holder.k = false;
                    listenerKey = (ListenerKey) ((androidx.emoji2.text.f) holder.l).c;
                }
                // A null key means nothing is registered, so no removal is attempted.
                if (listenerKey != null) {
                    ((ListenerClient) holder.m).removeListener(listenerKey, 2441);
                }
                return;
            }
        }
    }

    @Override
    public void onProfileCompressed() {
        // Diagnostic only; nothing is forwarded to the wrapped receiver here.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilderBase subMenu) {
        OverflowPresenter menuPopupHelper = (OverflowPresenter) this.wrapped;
        MenuBuilderBase menu = menuPopupHelper.menu;
        boolean z = false;
        // Opening the presenter's own root menu is refused with false; any other menu must be a
        // SubMenuImpl, or the cast throws.
        if (subMenu == menu) {
            return false;
        }
        ((SubMenuImpl) subMenu).menuItem.getClass();
        menuPopupHelper.getClass();
        Presenter menuPresenterCallback = menuPopupHelper.callback;
        // Without a callback no submenu is opened and false is returned.
        return menuPresenterCallback != null ? menuPresenterCallback.onOpenSubMenu(subMenu) : z;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        // Also used by onResponse with a null throwable; t is never read, so null is accepted.
        TestActivity testActivity = (TestActivity) this.wrapped;
        testActivity.loadingBar.setVisibility(View.GONE);
        Toast.makeText(testActivity, "Failed!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles a message posted from page script: wraps the raw handlers in proxies, reads the
     * payload as a string, array buffer or legacy data string, and then passes JSON session
     * commands to the wrapped communicator.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler invocationHandler2) {
        l3_2 jsMessage;
        WebMessageBoundaryInterface webMessageImpl = (WebMessageBoundaryInterface) Proxies.create(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageImpl.getPorts();
        // Each port gets its own role-2 adapter, and wrapped is filled in right after construction
        // with the port proxy.
        CallbackAdapter[] portImpls = new CallbackAdapter[ports.length];
        for (int i = 0; i < ports.length; i++) {
            CallbackAdapter callbackAdapter = new CallbackAdapter(2, false);
            callbackAdapter.wrapped = (WebMessagePortBoundaryInterface) Proxies.create(WebMessagePortBoundaryInterface.class, ports[i]);
            portImpls[i] = callbackAdapter;
        }
        // With typed payload support, type 0 is read as a string and type 1 as an array buffer;
        // any other type leaves the message null. Without that support the legacy getData string
        // is used.
        if (FeatureFlags.payloadFeature.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) Proxies.create(WebMessagePayloadBoundaryInterface.class, webMessageImpl.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    jsMessage = null;
                } else {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    jsMessage = new l3_2();
                    Objects.requireNonNull(asArrayBuffer);
                    jsMessage.k = null;
                    // Accessor type 1 marks the message as array-buffer data, which the type check
                    // below rejects.
                    jsMessage.j = 1;
                }
            } else {
                String data = webMessagePayloadBoundaryInterface.getAsString();
                jsMessage = new l3_2(data);
            }
        } else {
            String data2 = webMessageImpl.getData();
            jsMessage = new l3_2(data2);
        }
        // Unknown payload types end here silently, with no reply and no error.
        if (jsMessage == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) Proxies.create(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        // The reply proxy is wrapped as well, and a peer for it is obtained through
        // getOrCreatePeer with a PeerFactory.
        FlightFragment jsReplyProxyCompat = (FlightFragment) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 0));
        ri0 jsToJavaCommunicator = (ri0) this.wrapped;
        jsToJavaCommunicator.getClass();
        int accessorType = jsMessage.j;
        // Only string messages are accepted. An array-buffer or unknown accessor throws
        // IllegalStateException to the caller rather than being logged.
        if (accessorType != 0) {
            String expected = accessorType != 1 ? "Unknown" : "ArrayBuffer";
            throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ")
                    .append(expected).append(" expected, but got ").append("String").toString());
        }
        String string = (String) jsMessage.k;
        try {
            // Expected shape: {"method":"startSession","data":{"adSessionId":"s1"}}. A missing
            // method, data or adSessionId key, or text that is not JSON, raises JSONException,
            // which is logged and the message is dropped.
            JSONObject jSONObject = new JSONObject(string);
            String string2 = jSONObject.getString("method");
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            String adSessionId = jSONObject2.getString("adSessionId");
            zp javaScriptSessionService = (zp) jsToJavaCommunicator.k;
            // "startSession" hands the id to zp.m. "finishSession" calls a() on the session stored
            // under that id and removes it from map m. An unknown id, or any other method name, is
            // ignored.
            if (string2.equals("startSession")) {
                zp.m(javaScriptSessionService, adSessionId);
            } else if (string2.equals("finishSession")) {
                ds0 adSession = (ds0) ((HashMap) javaScriptSessionService.m).get(adSessionId);
                if (adSession != null) {
                    adSession.a();
                    ((HashMap) javaScriptSessionService.m).remove(adSessionId);
                }
            }
        } catch (JSONException e) {
            dt0.s("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Builds the flight list from a search response. The loading bar is hidden on every path; a
     * null body, as a non-success status gives, ends as a failure does.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // wrapped is the activity that owns the route list, the loading bar and the recycler view
        // this response fills.
        TestActivity activity = (TestActivity) this.wrapped;
        try {
            // A null body hands off to onFailure, which hides the bar and shows the failure toast.
            if (response.body() == null) {
                onFailure(call, null);
                return;
            }
            try {
                FlightResponse apiResponse = (FlightResponse) response.body();
                // A null flight list skips straight to the "Only Live Flights" snackbar below.
                if (apiResponse.getFlights() != null) {
                    // Old results are cleared so each response replaces the list rather than
                    // appending to it; a failure while clearing is logged and processing goes on.
                    if (activity.routes != null) {
                        try {
                            activity.routes.clear();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            activity.loadingBar.setVisibility(View.GONE);
                            Log.d("RadarBox", e.toString());
                        }
                    }
                    try {
                        // The already parsed body is serialized back to JSON with Gson and
                        // reparsed with org.json, so each field can be read by key and tested with
                        // has(). A missing "flights" array raises JSONException, caught below, and
                        // an empty list is then shown.
                        String json = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(json);
                        JSONArray flightsArray = jsonObject.getJSONArray("flights");
                        Log.d("RadarBox", "Flights Length: " + flightsArray.length());
                        for (int i = 0; i < flightsArray.length(); i++) {
                            // Every field starts at a default ("N/A" for text, 0 for numbers and
                            // coordinates) and is replaced only when its key is present. Example:
                            // {"callsign":"X","altitude":35000} gives callsign X, altitude 35000,
                            // heading 0, latitude 0.0, and N/A everywhere else.
                            double localLatitude = 0.0d;
                            double localLongitude = 0.0d;
                            int groundSpeed = 0;
                            int heading = 0;
                            int altitude = 0;
                            String status = "N/A";
                            String flightNumberIATA = "N/A";
                            String flightNumberICAO = "N/A";
                            String aircraftReg = "N/A";
                            String aircraftType = "N/A";
                            String aircraftTypeDesc = "N/A";
                            String airlineIATA = "N/A";
                            String airlineICAO = "N/A";
                            String airlineName = "N/A";
                            String depAirportCity = "N/A";
                            String depAirportState = "N/A";
                            String depAirportCountry = "N/A";
                            String scheduledDeparture = "N/A";
                            String estimatedDeparture = "N/A";
                            String actualDeparture = "N/A";
                            String actualTakeoff = "N/A";
                            String calcTakeoff = "N/A";
                            String arrAirportCity = "N/A";
                            String arrAirportState = "N/A";
                            String arrAirportCountry = "N/A";
                            String schArrTime = "N/A";
                            String estArrTime = "N/A";
                            String actArrTime = "N/A";
                            String actLanding = "N/A";
                            String calcLanding = "N/A";
                            String depStatus = "N/A";
                            String depDelayReason = "N/A";
                            String depDelayDetails = "N/A";
                            String depGate = "N/A";
                            String depTerminal = "N/A";
                            String arrStatus = "N/A";
                            String arrDelayReason = "N/A";
                            String arrDelayDetail = "N/A";
                            String arrGate = "N/A";
                            String arrTerminal = "N/A";
                            FlightDetails flight;
                            try {
                                // An entry that is not an object, or whose numeric field cannot be
                                // converted by getInt or getDouble, is logged and skipped by the
                                // continue below; the other entries are still processed.
                                JSONObject jsonObjectFlight = flightsArray.getJSONObject(i);
                                String callsign = jsonObjectFlight.has("callsign") ? jsonObjectFlight.getString("callsign") : "N/A";
                                if (jsonObjectFlight.has("flightNumberIata")) {
                                    flightNumberIATA = jsonObjectFlight.getString("flightNumberIata");
                                }
                                if (jsonObjectFlight.has("flightNumberIcao")) {
                                    flightNumberICAO = jsonObjectFlight.getString("flightNumberIcao");
                                }
                                if (jsonObjectFlight.has("aircraftRegistration")) {
                                    aircraftReg = jsonObjectFlight.getString("aircraftRegistration");
                                }
                                if (jsonObjectFlight.has("aircraftType")) {
                                    aircraftType = jsonObjectFlight.getString("aircraftType");
                                }
                                if (jsonObjectFlight.has("aircraftTypeDescription")) {
                                    aircraftTypeDesc = jsonObjectFlight.getString("aircraftTypeDescription");
                                }
                                if (jsonObjectFlight.has("airlineIata")) {
                                    airlineIATA = jsonObjectFlight.getString("airlineIata");
                                }
                                if (jsonObjectFlight.has("airlineIcao")) {
                                    airlineICAO = jsonObjectFlight.getString("airlineIcao");
                                }
                                if (jsonObjectFlight.has("airlineName")) {
                                    airlineName = jsonObjectFlight.getString("airlineName");
                                }
                                // The airport codes and names are declared inside the try because,
                                // unlike the other fields, they are only needed to fill this
                                // flight.
                                String depAirportIATA = jsonObjectFlight.has("depAirportIata") ? jsonObjectFlight.getString("depAirportIata") : "N/A";
                                String depAirportName = jsonObjectFlight.has("depAirportName") ? jsonObjectFlight.getString("depAirportName") : "N/A";
                                depAirportCity = jsonObjectFlight.has("depAirportCity") ? jsonObjectFlight.getString("depAirportCity") : depAirportCity;
                                depAirportState = jsonObjectFlight.has("depAirportState") ? jsonObjectFlight.getString("depAirportState") : depAirportState;
                                depAirportCountry = jsonObjectFlight.has("depAirportCountry") ? jsonObjectFlight.getString("depAirportCountry") : depAirportCountry;
                                scheduledDeparture = jsonObjectFlight.has("scheduledDeparture") ? jsonObjectFlight.getString("scheduledDeparture") : scheduledDeparture;
                                estimatedDeparture = jsonObjectFlight.has("estimatedDeparture") ? jsonObjectFlight.getString("estimatedDeparture") : estimatedDeparture;
                                actualDeparture = jsonObjectFlight.has("actualDeparture") ? jsonObjectFlight.getString("actualDeparture") : actualDeparture;
                                actualTakeoff = jsonObjectFlight.has("actualTakeoff") ? jsonObjectFlight.getString("actualTakeoff") : actualTakeoff;
                                calcTakeoff = jsonObjectFlight.has("calculatedTakeoff") ? jsonObjectFlight.getString("calculatedTakeoff") : calcTakeoff;
                                String arrAirportIATA = jsonObjectFlight.has("arrAirportIata") ? jsonObjectFlight.getString("arrAirportIata") : "N/A";
                                String arrAirportName = jsonObjectFlight.has("arrAirportName") ? jsonObjectFlight.getString("arrAirportName") : "N/A";
                                arrAirportCity = jsonObjectFlight.has("arrAirportCity") ? jsonObjectFlight.getString("arrAirportCity") : arrAirportCity;
                                arrAirportState = jsonObjectFlight.has("arrAirportState") ? jsonObjectFlight.getString("arrAirportState") : arrAirportState;
                                arrAirportCountry = jsonObjectFlight.has("arrAirportCountry") ? jsonObjectFlight.getString("arrAirportCountry") : arrAirportCountry;
                                schArrTime = jsonObjectFlight.has("scheduledArrival") ? jsonObjectFlight.getString("scheduledArrival") : schArrTime;
                                estArrTime = jsonObjectFlight.has("estimatedArrival") ? jsonObjectFlight.getString("estimatedArrival") : estArrTime;
                                actArrTime = jsonObjectFlight.has("actualArrival") ? jsonObjectFlight.getString("actualArrival") : actArrTime;
                                actLanding = jsonObjectFlight.has("actualLanding") ? jsonObjectFlight.getString("actualLanding") : actLanding;
                                calcLanding = jsonObjectFlight.has("calculatedLanding") ? jsonObjectFlight.getString("calculatedLanding") : calcLanding;
                                depStatus = jsonObjectFlight.has("departureStatus") ? jsonObjectFlight.getString("departureStatus") : depStatus;
                                depDelayReason = jsonObjectFlight.has("departureDelayReason") ? jsonObjectFlight.getString("departureDelayReason") : depDelayReason;
                                depDelayDetails = jsonObjectFlight.has("departureDelayDetail") ? jsonObjectFlight.getString("departureDelayDetail") : depDelayDetails;
                                depGate = jsonObjectFlight.has("departureGate") ? jsonObjectFlight.getString("departureGate") : depGate;
                                depTerminal = jsonObjectFlight.has("departureTerminal") ? jsonObjectFlight.getString("departureTerminal") : depTerminal;
                                arrStatus = jsonObjectFlight.has("arrivalStatus") ? jsonObjectFlight.getString("arrivalStatus") : arrStatus;
                                arrDelayReason = jsonObjectFlight.has("arrivalDelayReason") ? jsonObjectFlight.getString("arrivalDelayReason") : arrDelayReason;
                                arrDelayDetail = jsonObjectFlight.has("arrivalDelayDetail") ? jsonObjectFlight.getString("arrivalDelayDetail") : arrDelayDetail;
                                arrGate = jsonObjectFlight.has("arrivalGate") ? jsonObjectFlight.getString("arrivalGate") : arrGate;
                                arrTerminal = jsonObjectFlight.has("arrivalTerminal") ? jsonObjectFlight.getString("arrivalTerminal") : arrTerminal;
                                groundSpeed = jsonObjectFlight.has("groundSpeed") ? jsonObjectFlight.getInt("groundSpeed") : groundSpeed;
                                heading = jsonObjectFlight.has("heading") ? jsonObjectFlight.getInt("heading") : heading;
                                altitude = jsonObjectFlight.has("altitude") ? jsonObjectFlight.getInt("altitude") : altitude;
                                status = jsonObjectFlight.has("status") ? jsonObjectFlight.getString("status") : status;
                                localLatitude = jsonObjectFlight.has("latitude") ? jsonObjectFlight.getDouble("latitude") : localLatitude;
                                localLongitude = jsonObjectFlight.has("longitude") ? jsonObjectFlight.getDouble("longitude") : localLongitude;
                                // All fields are copied onto a new FlightDetails only after every
                                // read has succeeded, so a skipped entry never leaves a
                                // half-filled object in the list.
                                flight = new FlightDetails();
                                flight.setCallsign(callsign);
                                flight.setFlightNumberIata(flightNumberIATA);
                                flight.setFlightNumberIcao(flightNumberICAO);
                                flight.setAircraftRegistration(aircraftReg);
                                flight.setAircraftType(aircraftType);
                                flight.setAircraftTypeDescription(aircraftTypeDesc);
                                flight.setAirlineIata(airlineIATA);
                                flight.setAirlineIcao(airlineICAO);
                                flight.setAirlineName(airlineName);
                                flight.markDepAirportIcaoUnknown();
                                flight.setDepAirportIata(depAirportIATA);
                                flight.setDepAirportName(depAirportName);
                                flight.setDepAirportCity(depAirportCity);
                                flight.setDepAirportState(depAirportState);
                                flight.setDepAirportCountry(depAirportCountry);
                                flight.setScheduledDeparture(scheduledDeparture);
                                flight.setEstimatedDeparture(estimatedDeparture);
                                flight.setActualDeparture(actualDeparture);
                                flight.setActualTakeoff(actualTakeoff);
                                flight.setCalculatedTakeoff(calcTakeoff);
                                flight.markArrAirportIcaoUnknown();
                                flight.setArrAirportIata(arrAirportIATA);
                                flight.setArrAirportName(arrAirportName);
                                flight.setArrAirportCity(arrAirportCity);
                                flight.setArrAirportState(arrAirportState);
                                flight.setArrAirportCountry(arrAirportCountry);
                                flight.setScheduledArrival(schArrTime);
                                flight.setEstimatedArrival(estArrTime);
                                flight.setActualArrival(actArrTime);
                                flight.setActualLanding(actLanding);
                                flight.setCalculatedLanding(calcLanding);
                                flight.setDepartureStatus(depStatus);
                                flight.setDepartureDelayReason(depDelayReason);
                                flight.setDepartureDelayDetail(depDelayDetails);
                                flight.setDepartureGate(depGate);
                                flight.setDepartureTerminal(depTerminal);
                                flight.setArrivalStatus(arrStatus);
                                flight.setArrivalDelayReason(arrDelayReason);
                                flight.setArrivalDelayDetail(arrDelayDetail);
                                flight.setArrivalGate(arrGate);
                                flight.setArrivalTerminal(arrTerminal);
                                flight.setGroundSpeed(groundSpeed);
                                flight.setHeading(heading);
                                flight.setAltitude(altitude);
                                flight.setLatitude(localLatitude);
                                flight.setLongitude(localLongitude);
                                flight.setStatus(status);
                            } catch (RuntimeException | JSONException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // A failed add hides the bar and is logged, but the loop carries on
                            // with the next entry.
                            try {
                                activity.routes.add(flight);
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.printStackTrace();
                                activity.loadingBar.setVisibility(View.GONE);
                                Log.d("RadarBox", e.toString());
                            }
                        }
                    } catch (RuntimeException | JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        Log.d("RadarBox", "RecylerView Size: " + activity.routes.size());
                        // A new adapter and layout manager are attached on every response, so the
                        // view always shows the current route list; the bar is hidden once the
                        // adapter is in place.
                        FlightsAdapter adapter = new FlightsAdapter(activity, (List) activity.routes, activity.loadingBar);
                        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        activity.recyclerView.setAdapter(adapter);
                        activity.loadingBar.setVisibility(View.GONE);
                        // Only FlightDetails entries are logged, through describe(); other objects
                        // in the list are passed over.
                        for (Object flight : activity.routes) {
                            if (flight instanceof FlightDetails) {
                                Log.d("RadarBox", ((FlightDetails) flight).describe());
                            }
                        }
                        // Success returns here, so the snackbar below is reached only when the
                        // flight list was null or adapter setup threw.
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        e.printStackTrace();
                        activity.loadingBar.setVisibility(View.GONE);
                        Log.d("RadarBox", e.toString());
                    }
                }
                Snackbar.make(activity.recyclerView, "Only Live Flights can be searched!", Snackbar.LENGTH_LONG).show();
                activity.loadingBar.setVisibility(View.GONE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                e.printStackTrace();
                activity.loadingBar.setVisibility(View.GONE);
                Log.d("RadarBox", e.toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void p(Object obj) {
        // p and x both hand their argument to t1 while holding the wrapped object's monitor, so
        // the two never interleave on the same object.
        bc1 map = (z50) this.wrapped;
        // The argument must be a ResultInfo, or the cast throws before the lock is taken.
        ResultInfo cameraUpdateSource = (ResultInfo) obj;
        synchronized (map) {
            map.t1(new pb(cameraUpdateSource, 17));
        }
    }

    /**
     * Sends a location settings request to the service as a one-way call: the request, a binder
     * holding the TaskCompletionSource, and a null string. The method returns without waiting, so
     * no result is available when it ends.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseClient googleApiClient = (LocationClientImpl) obj;
        SettingsRequest locationSettingsRequest = (SettingsRequest) this.wrapped;
        // A null request is rejected before any parcel is obtained or written.
        Assertions.checkArgument("locationSettingsRequest can't be null", locationSettingsRequest != null);
        MapRemote flpClient = (LocationServiceProxy) googleApiClient.getService();
        ResultBinder locationSettingsResultHandler = new ResultBinder(0, taskCompletionSource);
        Parcel parcelI0 = flpClient.obtainParcel();
        ParcelWriter.writeParcelable(parcelI0, locationSettingsRequest);
        parcelI0.writeStrongBinder(locationSettingsResultHandler);
        parcelI0.writeString(null);
        flpClient.transactOneWay(parcelI0, 63);
    }

    /**
     * Sends the options to the map and waits for the reply binder. A binder from the same process
     * is used directly through queryLocalInterface; otherwise a proxy is built. markerType 1 gives
     * a TypedMarker and any other value a FlightMarker; a null binder gives null.
     */
    public FlightMarker addMarker(MarkerOptionsHolder options) {
        try {
            MapRemote map = (MapDelegate) this.wrapped;
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeParcelable(parcelI0, options);
            Parcel parcelS = map.transact(parcelI0, 11);
            IBinder binder = parcelS.readStrongBinder();
            int initFlag = MarkerBinderStub.initFlag;
            MarkerBinder markerBinder;
            if (binder == null) {
                markerBinder = null;
            } else {
                IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (iInterfaceQueryLocalInterface instanceof MarkerBinder) {
                    markerBinder = (MarkerBinder) iInterfaceQueryLocalInterface;
                } else {
                    markerBinder = new MarkerBinderProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                }
            }
            // The reply parcel is recycled once the binder has been read from it, before the
            // wrapper is built.
            parcelS.recycle();
            if (markerBinder != null) {
                return options.markerType == 1 ? new TypedMarker(markerBinder) : new FlightMarker(markerBinder);
            }
            return null;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Same synchronous exchange as addMarker, but a null binder still gives a PolylineWrapper, one
     * that wraps null rather than returning null.
     */
    public PolylineWrapper addPolyline(PolylineSettings polylineSettings) {
        try {
            MapRemote map = (MapDelegate) this.wrapped;
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeParcelable(parcelI0, polylineSettings);
            Parcel parcelS = map.transact(parcelI0, 9);
            IBinder binder = parcelS.readStrongBinder();
            int initFlag = PolylineBinderStub.initFlag;
            PolylineBinder polylineBinder = null;
            if (binder != null) {
                IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                polylineBinder = iInterfaceQueryLocalInterface instanceof PolylineBinder ? (PolylineBinder) iInterfaceQueryLocalInterface : new PolylineBinderProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4);
            }
            parcelS.recycle();
            return new PolylineWrapper(polylineBinder);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Synchronous call; the int in the reply is read and then dropped, so the caller learns
     * nothing about whether the style was applied.
     */
    public void setMapStyle(MapStyle mapStyle) {
        try {
            MapRemote map = (MapDelegate) this.wrapped;
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeParcelable(parcelI0, mapStyle);
            Parcel parcelS = map.transact(parcelI0, 91);
            parcelS.readInt();
            parcelS.recycle();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Wraps the listener in a ListenerWrapper binder and sends it one-way, so registration returns
     * without a reply; the other listener setters below follow the same pattern with their own
     * transaction codes.
     */
    public void setOnCameraChangeListener(CameraChangeListener onCameraChangeListener) {
        MapRemote map = (MapDelegate) this.wrapped;
        try {
            ListenerWrapper stub = new ListenerWrapper(onCameraChangeListener);
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeBinder(parcelI0, stub);
            map.transactOneWay(parcelI0, 99);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Same one-way binder registration as the camera listener, for info window clicks.
     */
    public void setOnInfoWindowClickListener(InfoWindowClickListener infoWindowClickListener) {
        MapRemote map = (MapDelegate) this.wrapped;
        try {
            ListenerWrapper stub = new ListenerWrapper(infoWindowClickListener);
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeBinder(parcelI0, stub);
            map.transactOneWay(parcelI0, 96);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Same one-way binder registration, for long clicks on the map.
     */
    public void setMapLongClickListener(MapLongClickListener mapLongClickListener) {
        MapRemote map = (MapDelegate) this.wrapped;
        try {
            ListenerWrapper stub = new ListenerWrapper(mapLongClickListener);
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeBinder(parcelI0, stub);
            map.transactOneWay(parcelI0, 28);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Same one-way binder registration, for marker drag events.
     */
    public void setOnMarkerDragListener(MarkerDragListener markerDragListener) {
        MapRemote map = (MapDelegate) this.wrapped;
        try {
            ListenerWrapper stub = new ListenerWrapper(markerDragListener);
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeBinder(parcelI0, stub);
            map.transactOneWay(parcelI0, 30);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Sends the remote object held by the MarkerIcon as a binder in a one-way call; no
     * ListenerWrapper is built here.
     */
    public void setOnMapLoadedCallback(MarkerIcon markerIcon) {
        try {
            MapRemote map = (MapDelegate) this.wrapped;
            IObjectWrapper remoteObject = markerIcon.remoteObject;
            Parcel parcelI0 = map.obtainParcel();
            ParcelUtils.writeBinder(parcelI0, remoteObject);
            map.transactOneWay(parcelI0, 5);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Returns the network cache folder under the app cache dir. A plain file with the same name is
     * deleted first so the directory can be created in its place; an existing directory is reused.
     */
    public File getNetworkCacheDir() {
        CacheDirProvider cacheDirProvider = (CacheDirProvider) this.wrapped;
        cacheDirProvider.getClass();
        File file = new File(((Context) cacheDirProvider.context).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Builds a file name from a cache key: non-word characters are stripped, the ".temp" marker is
     * combined with the extension for temporary files, and the result goes through CacheNames.join
     * with the "lottie_cache_" prefix.
     */
    public static String cacheFileName(String str, CacheEntry cacheEntry, boolean z) {
        String extension = cacheEntry.extension;
        if (z) {
            extension = StringUtil.concat(".temp", extension);
        }
        String strReplaceAll = str.replaceAll("\\W+", "");
        // Length budget for the key part: for a 5-character extension the stripped key may be at
        // most 237 characters before it is shortened.
        int length = 242 - extension.length();
        if (strReplaceAll.length() > length) {
            // Keys that are too long become the 32-character lowercase hex MD5 of the stripped
            // key; if MD5 is unavailable, the key is cut to the budget instead.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = strReplaceAll.getBytes();
                byte[] bArrDigest = messageDigest.digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : bArrDigest) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                strReplaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                strReplaceAll = strReplaceAll.substring(0, length);
            }
        }
        return CacheNames.join("lottie_cache_", strReplaceAll, extension);
    }

    /**
     * zg.a(context) runs first. When both flags are on, the query is built on the background
     * executor and this method returns at once; otherwise it is built synchronously on the calling
     * thread through zp.
     */
    public static void generateQuery(Context context, AdRequestHolder adRequest, QueryCallback callback) {
        zg.a(context);
        if ((Boolean) ai.j.q()) {
            vg flag = zg.Aa;
            if ((Boolean) AdsConfig.instance.flags.a(flag)) {
                AdExecutors.background.execute(new androidx.fragment.app.d_2(context, adRequest, callback, 9, false));
                return;
            }
        }
        new zp(context, adRequest.request).f(callback);
    }

    /**
     * Copies the stream into the temporary-named cache file in 1 KB chunks and returns that file.
     * Both streams are closed in finally blocks, so the input is closed even when opening or
     * writing the output fails.
     */
    public File writeToCacheFile(String str, InputStream inputStream, CacheEntry cacheEntry) throws IOException {
        String strCacheFileName = cacheFileName(str, cacheEntry, true);
        File file = new File(getNetworkCacheDir(), strCacheFileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    // read returns -1 only at end of stream; a read of 0 bytes writes nothing and
                    // the loop goes on.
                    int i = inputStream.read(bArr);
                    if (i == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, i);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public void dispatchDestroy() {
        ((androidx.fragment.app.w_2) this.wrapped).q.M();
    }

    public Object getHostObject() {
        u_2 fragmentActivity = (u_2) this.wrapped;
        androidx.fragment.app.w_2 hostCallbacks = fragmentActivity.C;
        // Where t is read from depends on the host: host callbacks that are an
        // ActivityResultRegistryOwner supply it through r, and any other host uses the activity's
        // N() result.
        return hostCallbacks instanceof androidx.activity.result.ActivityResultRegistryOwner ? hostCallbacks.r.t : fragmentActivity.N().t;
    }

    @Override
    public void x(Throwable th) {
        bc1 map = (z50) this.wrapped;
        // getMessage may be null, and that null is passed on unchanged; a null throwable itself
        // throws here before the lock is taken.
        String str = th.getMessage();
        synchronized (map) {
            map.t1(new v11(5, str));
        }
    }
}
