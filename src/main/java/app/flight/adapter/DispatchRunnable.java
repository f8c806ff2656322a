/*
 * Wraps one deferred action in a Runnable: an opcode picks a case in run, and the untyped target
 * and payload slots carry that case's inputs. The cases cover splash and flight-timetable UI
 * updates, draining a task queue, task continuations and listener delivery, API sign-in and
 * connection handling, ad loading, and loading ad preferences. Each case casts target and payload
 * to the types it expects, so a pair that doesn't match its opcode throws ClassCastException when
 * run. Opcode 2 rewrites payload as it drains the queue, and opcodes 17 and 19 share connection
 * state through fields of the same callback type. Any opcode not matched by cases 0 to 28 runs the
 * preferences-loading branch.
 */
package app.flight.adapter;

import adclient.AdRequestData;
import adclient.AdViewContainer;
import adclient.ClientConfig;
import adclient.RequestParcelFactory;
import adclient.TaskHolder;

import ads.AdRequestInfo;
import ads.AdRequestLoader;
import ads.AdViewBase;

import adservice.AdServices;

import adsettings.AdDebug;
import adsettings.AdPreferences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import api.ApiConnection;
import api.ApiKey;
import api.ApiManager;
import api.ResultNotifier;
import api.SignInCoordinator;

import app.callback.CallbackAdapter;
import app.flights.FlightApi;
import app.flights.FlightFetcher;
import app.flights.TimetableAdapter;
import app.flights.TimetableCallback;
import app.flights2.ArrivalsFragment;
import app.flights2.LiveTrackingFragment;

import client.ApiClient;

import flights.ArrivalsListener;

import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.ym1;

import common.ConnectionStatus;

import concurrency.ErrorHandling;
import concurrency.TaskDispatcher;

import constraints.ConstraintController;

import executors.ImmediateExecutor;

import extras.ExtrasDispatcher;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import futures.PendingResult;

import internal.AccessorStub;
import internal.AccountAccessor;
import internal.AccountResponse;
import internal.InterfaceProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import logging.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.AdOverlay;

import prefs.Preferences;

import queue.TaskQueue;

import runner.SequentialRunner;

import scope.EmptyScope;

import signin.SignInResponse;

import tasks.CompleteListener;
import tasks.ContinuationListener;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.SuccessListener;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import trackers.ConstraintTracker;

import util.ValueConsumer;

import work.RetryResult;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case that run executes; it is fixed at construction.
     */
    public final int opcode;
    /**
     * The main object a case acts on; its type depends on opcode.
     */
    public final Object target;
    /**
     * Not final because opcode 2 replaces it with each next task taken from the queue, so that a
     * re-dispatched instance resumes with the right runnable.
     */
    public Object payload;

    public DispatchRunnable(Object target, int opcode, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Has the same effect as the other constructor with the arguments in a different order; the
     * boolean is never read and only gives this overload a distinct signature.
     */
    public DispatchRunnable(Object payload, Object target, int opcode, boolean ignored) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Used by opcode 24: under the entry's lock it reads the listener and, if it is still set,
     * passes the task's result to onSuccess. A null listener means nothing is delivered.
     */
    private final void deliverResult() {
        synchronized (((ListenerEntry) this.target).lock) {
            SuccessListener successListener = (SuccessListener) ((ListenerEntry) this.target).listener;
            if (successListener != null) {
                successListener.onSuccess(((TaskImpl) this.payload).getResult());
            }
        }
    }

    @Override
    public final void run() {
        // Shared by opcodes 17 and 19; it stays null unless a case assigns it, and opcode 19
        // relies on that null when no binder was returned.
        AccountAccessor accountAccessor = null;
        // Counts tasks run in opcode 2; opcodes 17 and 19 also use its initial 0 as the false
        // value of their status checks.
        int i = 0;
        switch (this.opcode) {
            case 0:
                SplashActivity activity = (SplashActivity) this.target;
                // getClass on a null reference throws NullPointerException, so a missing activity
                // fails here, before the task holder is touched.
                activity.getClass();
                TaskHolder task = (TaskHolder) this.payload;
                task.reset();
                task.owner = activity;
                // apply writes the flag asynchronously, so the run does not wait on disk.
                Preferences.getPrefs().edit().putBoolean("SelectLanguage", true).apply();
                break;
            case 1:
                // Appends a percent sign to the activity's status; a status of 42 shows as "42%".
                String percentText = String.valueOf(((SplashActivity) this.target).status).concat("%");
                ((TextView) this.payload).setText(percentText);
                break;
            case 2:
                // Runs queued tasks; after 16 in a row, hands over to the dispatcher if it asks for it.
                while (true) {
                    try {
                        Runnable runnable = (Runnable) this.payload;
                        runnable.run();
                    } catch (Throwable throwable) {
                        // Failures are reported and swallowed so that the remaining queued tasks
                        // still run.
                        ErrorHandling.handleException(EmptyScope.EMPTY, throwable);
                    }
                    TaskQueue queue = (TaskQueue) this.target;
                    Runnable next = queue.nextTask();
                    if (next == null) {
                        break;
                    }
                    this.payload = next;
                    // i is never reset, so once 16 tasks have run the dispatcher is asked again
                    // after every further task. If it says no dispatch is needed, the loop keeps
                    // draining in place.
                    if (++i < 16) {
                        continue;
                    }
                    TaskDispatcher dispatcher = queue.dispatcher;
                    if (dispatcher.isDispatchNeeded()) {
                        // Passes this same instance back to the dispatcher; payload already holds
                        // the next task, so that task runs first when the instance is run again.
                        dispatcher.dispatch(queue, this);
                        break;
                    }
                }
                break;
            case 3:
                List list = (List) this.payload;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ConstraintController entry = (ConstraintController) iterator.next();
                    // The tracker's state is read afresh for each controller, and the controller's
                    // callback is then told about that stored value.
                    entry.currentValue = ((ConstraintTracker) this.target).currentState;
                    entry.updateCallback(entry.constraintCallback, entry.currentValue);
                }
                break;
            case 4:
                FlightFetcher fetcher = (FlightFetcher) this.target;
                // The adapter and layout manager are stored on the fetcher so that later code can
                // reach the instances bound to the view.
                fetcher.timetableAdapter = new TimetableAdapter(fetcher.context, fetcher.arrivalList, fetcher.progressBar);
                fetcher.layoutManager = new LinearLayoutManager(fetcher.context);
                RecyclerView recyclerView = (RecyclerView) this.payload;
                recyclerView.setLayoutManager(fetcher.layoutManager);
                recyclerView.setAdapter(fetcher.timetableAdapter);
                // The progress bar is hidden once the adapter is in place.
                fetcher.progressBar.setVisibility(View.GONE);
                break;
            case 5:
                String code = (String) this.payload;
                FlightFetcher lookupFetcher = (FlightFetcher) this.target;
                try {
                    // A missing row or any failing lookup is caught as a RuntimeException, which
                    // leaves airlineName unchanged.
                    lookupFetcher.airlineName = lookupFetcher.database.airlineDao().findByIcao(code).airlineName;
                    break;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    break;
                }
            case 6:
                FlightFetcher owner = (FlightFetcher) ((TaskHolder) this.target).owner;
                Intent intent = (Intent) this.payload;
                // Launches from the fetcher's own context rather than from a fragment.
                owner.context.startActivity(intent);
                break;
            case 7:
                ArrivalsFragment arrivalsFragment = (ArrivalsFragment) this.target;
                RecyclerView arrivalView = arrivalsFragment.arrivalsList;
                FlightFetcher arrivalFetcher = (FlightFetcher) this.payload;
                boolean isShowingAd = SplashActivity.isShowingAd;
                String iataCode = arrivalsFragment.iataCode;
                FlightApi api = FlightFetcher.createService();
                // The fetcher's context must implement ArrivalsListener, or this cast throws.
                arrivalFetcher.activity = (ArrivalsListener) arrivalFetcher.context;
                arrivalFetcher.type = "arrival";
                // The request is asynchronous; enqueue returns at once and the TimetableCallback
                // later gets the response together with the fetcher, the "arrival" type and the
                // list view to fill.
                api.fetchTimetable("YOUR_API_KEY", iataCode, "arrival")
                        .enqueue(new TimetableCallback(arrivalFetcher, "arrival", arrivalView));
                break;
            case 8:
                LiveTrackingFragment liveFragment = (LiveTrackingFragment) this.target;
                ((Intent) this.payload).putExtra("airlineName", liveFragment.airlineName != null && !liveFragment.airlineName.isEmpty() ? liveFragment.airlineName : "N/A");
                break;
            case 9:
                // Posted by the tab itself when the timetable requests failed.
                if (this.target instanceof LiveTrackingFragment) {
                    ((LiveTrackingFragment) this.target).startActivity((Intent) this.payload);
                    break;
                }
                // When the target is not the fragment itself, it must be a FlightDetailsCallback
                // whose target field holds the fragment.
                LiveTrackingFragment detailsFragment = (LiveTrackingFragment) ((FlightDetailsCallback) this.target).target;
                Intent detailsIntent = (Intent) this.payload;
                detailsFragment.startActivity(detailsIntent);
                break;
            case 10:
                // The wrapped font callback may be null, in which case the typeface in target is
                // dropped.
                FontCallback listener = (FontCallback) ((CallbackAdapter) this.payload).wrapped;
                if (listener != null) {
                    listener.onFontRetrieved((Typeface) this.target);
                }
                break;
            case 11:
                ((ValueConsumer) this.payload).accept(this.target);
                break;
            case 12:
                SequentialRunner lock = (SequentialRunner) this.payload;
                try {
                    Runnable runnableTask = (Runnable) this.target;
                    runnableTask.run();
                    break;
                } finally {
                    // Runs in finally so that the runner moves on to its next task even when this
                    // one throws.
                    lock.scheduleNext();
                }
            case 13:
                AdRequestLoader loader = (AdRequestLoader) this.payload;
                AdRequestData req = (AdRequestData) this.target;
                try {
                    // Builds the request parcel from the loader's application context and sends it
                    // through the loader's service; a RemoteException is only logged, so the
                    // caller sees no failure.
                    loader.service.loadAdRequest(RequestParcelFactory.create(loader.appContext, req));
                } catch (RemoteException re) {
                    AdLog.logError("Failed to load ad.", re);
                }
                break;
            case 14:
                AdViewBase adView = (AdViewBase) this.payload;
                AdRequestInfo adRequest = (AdRequestInfo) this.target;
                try {
                    adView.controller.loadAd(adRequest.requestData);
                    break;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the controller is passed, with the view's
                    // context and the "BaseAdView.loadAd" label, to eq.b(...).a and not rethrown.
                    eq.b(adView.getContext()).a("BaseAdView.loadAd", e);
                    break;
                }
            case 15:
                ExtrasDispatcher extrasDispatcher = (ExtrasDispatcher) this.target;
                Bundle extras = (Bundle) this.payload;
                // Hands the bundle in payload to the dispatcher's extrasCallback unchanged.
                extrasDispatcher.extrasCallback.handleExtras(extras);
                break;
            case 16:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // The test of q and the call that follows are done while holding worker.p, so
                // another thread that also synchronizes on p cannot change q between them.
                synchronized (worker.p) {
                    // When q is set, a new RetryResult goes to r.j and the payload is ignored;
                    // otherwise the payload is handed to r.l.
                    if (worker.q) {
                        ConstraintTrackingWorker retryWorker = (ConstraintTrackingWorker) this.target;
                        RetryResult retry = new RetryResult();
                        retryWorker.r.j(retry);
                    } else {
                        ConstraintTrackingWorker pendingWorker = (ConstraintTrackingWorker) this.target;
                        pendingWorker.r.l((PendingResult) this.payload);
                    }
                }
                break;
            case 17:
                ym1 adCompletionListenerWrapper = (ym1) this.target;
                // Looks up the connection under the key held in l; if the manager has no entry for
                // it, this case does nothing.
                ApiConnection connection = (ApiConnection) ((ApiManager) adCompletionListenerWrapper.o).connections.get((ApiKey) adCompletionListenerWrapper.l);
                if (connection != null) {
                    ConnectionStatus connectionStatus = (ConnectionStatus) this.payload;
                    // Error code 0 means the connection succeeded; any other status goes straight
                    // to onConnectionFailed.
                    if ((connectionStatus.errorCode == 0 ? 1 : i) != 0) {
                        // Marking j here lets opcode 19 request the service itself if its accessor
                        // arrives later; if m is already set, the request is made just below.
                        adCompletionListenerWrapper.j = true;
                        ApiClient client = (ApiClient) adCompletionListenerWrapper.k;
                        if (client.requiresSignIn()) {
                            // For a client that needs sign-in, the service is requested only once
                            // opcode 19 has stored an accessor in m and scopes in n; until then
                            // this branch does nothing more.
                            if (adCompletionListenerWrapper.j && (accountAccessor = (AccountAccessor) adCompletionListenerWrapper.m) != null) {
                                client.getRemoteService(accountAccessor, (Set) adCompletionListenerWrapper.n);
                            }
                        } else {
                            try {
                                // A client without sign-in asks with no accessor and its own
                                // scopes.
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException se) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", se);
                                client.disconnectWithReason("Failed to get service from broker.");
                                // A SecurityException from the broker disconnects the client and
                                // reports status code 10 to the connection as a failure.
                                connection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed((ConnectionStatus) this.payload, null);
                    }
                }
                break;
            case 18:
                androidx.emoji2.text.f holder = (androidx.emoji2.text.f) this.payload;
                ResultNotifier notifier = (ResultNotifier) this.target;
                Object value = holder.b;
                // A null value skips notification; getClass here only checks that notifier is
                // non-null.
                if (value == null) {
                    notifier.getClass();
                } else {
                    try {
                        notifier.notifyResult(value);
                    } catch (RuntimeException re) {
                        notifier.getClass();
                        // Runtime exceptions from the notifier are rethrown after the same null
                        // check, so they reach the caller of run.
                        throw re;
                    }
                }
                break;
            case 19:
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionStatus signInStatus = response.signInResult;
                // Sign-in counts as successful only for error code 0; the account status is
                // checked separately below.
                int succeeded = (signInStatus.errorCode == 0) ? 1 : i;
                SignInCoordinator coordinator = (SignInCoordinator) this.target;
                if (succeeded != 0) {
                    AccountResponse accountResponse = response.accountResponse;
                    // A successful sign-in must carry an account response, or checkNotNull throws.
                    Preconditions.checkNotNull(accountResponse);
                    ConnectionStatus accountStatus = accountResponse.accountResult;
                    if (accountStatus.errorCode == 0) {
                        IBinder ibinder = accountResponse.binder;
                        ym1 callback = coordinator.connectionCallback;
                        if (ibinder != null) {
                            int unusedMarker = AccessorStub.marker;
                            // queryLocalInterface returns the local implementation when the binder
                            // lives in this process; otherwise the binder is wrapped in an
                            // InterfaceProxy.
                            IInterface iInterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccessor = (iInterface instanceof AccountAccessor) ? (AccountAccessor) iInterface : new InterfaceProxy(ibinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                        callback.getClass();
                        Set scopes;
                        // A missing binder leaves accountAccessor null, and null scopes also lead
                        // here; either case is reported to the callback as status 4.
                        if (accountAccessor == null || (scopes = coordinator.scopes) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.b(new ConnectionStatus(4));
                        } else {
                            // Storing the accessor and scopes lets opcode 17 use them if it runs
                            // later; if opcode 17 already set j, the service is requested now.
                            callback.m = accountAccessor;
                            callback.n = scopes;
                            if (callback.j) {
                                ((ApiClient) callback.k).getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String statusText = String.valueOf(accountStatus);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exception);
                        coordinator.connectionCallback.b(accountStatus);
                    }
                } else {
                    // A failed sign-in forwards its own status to the callback without looking at
                    // the account response.
                    coordinator.connectionCallback.b(signInStatus);
                }
                // Reached after every outcome above, so the sign-in client is always disconnected
                // once a response has been handled.
                coordinator.signInClient.disconnect();
                break;
            case 20:
                // A cancelled source task cancels the dependent task without calling the
                // continuation.
                if (((TaskImpl) this.payload).canceled) {
                    ((ContinuationListener) this.target).task.setCanceled();
                    break;
                }
                Object result;
                try {
                    result = ((ContinuationListener) this.target).continuation.then((TaskImpl) this.payload);
                } catch (TaskExecutionException e) {
                    // A TaskExecutionException that wraps an Exception fails the dependent task
                    // with that cause; a cause that is not an Exception, such as an Error, fails
                    // it with the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener) this.target).task.setException((Exception) e.getCause());
                        break;
                    }
                    ((ContinuationListener) this.target).task.setException(e);
                    break;
                } catch (Exception e) {
                    ((ContinuationListener) this.target).task.setException(e);
                    break;
                }
                ((ContinuationListener) this.target).task.setResult(result);
                break;
            case 21:
                ContinuationListener continuationListener = (ContinuationListener) this.target;
                TaskImpl nextTask;
                try {
                    // Here the continuation returns another task, and the dependent task completes
                    // when that task does.
                    nextTask = (TaskImpl) continuationListener.continuation.then((TaskImpl) this.payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationListener.task.setException((Exception) e.getCause());
                        break;
                    }
                    continuationListener.task.setException(e);
                    break;
                } catch (Exception e) {
                    continuationListener.task.setException(e);
                    break;
                }
                if (nextTask == null) {
                    // A continuation that returns null fails the dependent task through the
                    // listener's own onFailure.
                    continuationListener.onFailure(new NullPointerException("Continuation returned null"));
                    break;
                }
                ImmediateExecutor executor = TaskExecutors.immediate;
                // The listener is registered on the returned task three times on the immediate
                // executor: as success listener, as failure listener, and in a third role chosen
                // by the uncast constructor. Its callbacks then pass that task's outcome on to the
                // dependent task.
                ListenerEntry successEntry = new ListenerEntry((Executor) executor, (SuccessListener) continuationListener);
                nextTask.listenerQueue.i(successEntry);
                nextTask.flushListeners();
                nextTask.listenerQueue.i(new ListenerEntry((Executor) executor, (FailureListener) continuationListener));
                nextTask.flushListeners();
                nextTask.listenerQueue.i(new ListenerEntry(executor, continuationListener));
                nextTask.flushListeners();
                break;
            case 22:
                // Holding the entry's lock while reading the listener means a listener cleared
                // under the same lock is seen as null and skipped.
                synchronized (((ListenerEntry) this.target).lock) {
                    CompleteListener completeListener = (CompleteListener) ((ListenerEntry) this.target).listener;
                    if (completeListener != null) {
                        completeListener.onComplete((TaskImpl) this.payload);
                    }
                    break;
                }
            case 23:
                synchronized (((ListenerEntry) this.target).lock) {
                    FailureListener failureListener = (FailureListener) ((ListenerEntry) this.target).listener;
                    if (failureListener != null) {
                        Exception e = ((TaskImpl) this.payload).getException();
                        // This case is meant only for failed tasks; a task with no exception makes
                        // checkNotNull throw instead of calling the listener.
                        Preconditions.checkNotNull(e);
                        failureListener.onFailure(e);
                    }
                    break;
                }
            case 24:
                deliverResult();
                break;
            case 25:
                TaskImpl resultTask = (TaskImpl) this.payload;
                try {
                    Callable<?> callable = (Callable<?>) this.target;
                    // Runs the callable on this thread and stores its return value as the task's
                    // result.
                    resultTask.setResult(callable.call());
                } catch (Exception e) {
                    resultTask.setException(e);
                } catch (Throwable th) {
                    // Throwables that are not Exceptions are wrapped in RuntimeException, so the
                    // task is always completed one way or the other.
                    resultTask.setException(new RuntimeException(th));
                }
                break;
            case 26:
                // target holds an earlier elapsedRealtime reading in milliseconds; a start of 1000
                // and a current value of 1250 give 250.
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.target;
                // The elapsed milliseconds are passed under the key "cld_r" to g2_2.w together
                // with the payload.
                g2_2.w((gb0) this.payload, "cld_r", elapsed);
                break;
            case 27:
                IObjectWrapper wrapperHandle = (IObjectWrapper) this.target;
                AdViewContainer container = (AdViewContainer) this.payload;
                // Unwraps the wrapped handle into a View and adds it to the container's layout.
                View child = (View) ObjectWrapper.unwrap(wrapperHandle);
                container.layout.addView(child);
                break;
            case 28:
                Drawable drawable = (Drawable) this.target;
                kt overlayHolder = (kt) this.payload;
                ((AdOverlay) overlayHolder.m).activity.getWindow().setBackgroundDrawable(drawable);
                break;
            // The default label sits just before case 29, so any unmatched opcode also loads
            // preferences.
            default:
            case 29:
                Context context = (Context) this.target;
                AdPreferences settings = (AdPreferences) this.payload;
                // Mode 0 is Context.MODE_PRIVATE; the file is named "admob".
                SharedPreferences prefs = context.getSharedPreferences("admob", 0);
                SharedPreferences.Editor editor = prefs.edit();
                try {
                    // Every field is assigned while holding settingsLock, so other code that uses
                    // the same lock sees either the old values or the complete new set.
                    synchronized (settings.settingsLock) {
                        settings.preferences = prefs;
                        settings.editor = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        // Each read passes the field's current value as the default, so a key
                        // missing from storage leaves that field unchanged.
                        settings.useHttps = settings.preferences.getBoolean("use_https", settings.useHttps);
                        settings.contentUrlOptedOut = settings.preferences.getBoolean("content_url_opted_out", settings.contentUrlOptedOut);
                        settings.contentUrlHashes = settings.preferences.getString("content_url_hashes", settings.contentUrlHashes);
                        settings.gadIdless = settings.preferences.getBoolean("gad_idless", settings.gadIdless);
                        settings.contentVerticalOptedOut = settings.preferences.getBoolean("content_vertical_opted_out", settings.contentVerticalOptedOut);
                        settings.contentVerticalHashes = settings.preferences.getString("content_vertical_hashes", settings.contentVerticalHashes);
                        settings.versionCode = settings.preferences.getInt("version_code", settings.versionCode);
                        // When both flags are on, any stored app_settings_json is ignored and
                        // appSettings is rebuilt from an empty string and a zero timestamp.
                        if (((Boolean) wh.g.q()).booleanValue() && ClientConfig.shared.flags.enabled) {
                            settings.appSettings = new jt("", 0L);
                        } else {
                            // Otherwise the stored JSON string and last-update time are read,
                            // defaulting to the values held in the current appSettings.
                            String string = settings.preferences.getString("app_settings_json", settings.appSettings.e);
                            long lastUpdateMs = settings.preferences.getLong("app_settings_last_update_ms", settings.appSettings.f);
                            settings.appSettings = new jt(string, lastUpdateMs);
                        }
                        settings.appLastBackgroundTimeMs = settings.preferences.getLong("app_last_background_time_ms", settings.appLastBackgroundTimeMs);
                        settings.requestInSessionCount = settings.preferences.getInt("request_in_session_count", settings.requestInSessionCount);
                        settings.firstAdRequestTimeMs = settings.preferences.getLong("first_ad_req_time_ms", settings.firstAdRequestTimeMs);
                        settings.neverPoolSlots = settings.preferences.getStringSet("never_pool_slots", settings.neverPoolSlots);
                        settings.displayCutout = settings.preferences.getString("display_cutout", settings.displayCutout);
                        settings.appMeasurementNpa = settings.preferences.getInt("app_measurement_npa", settings.appMeasurementNpa);
                        settings.sdAppMeasureNpa = settings.preferences.getInt("sd_app_measure_npa", settings.sdAppMeasureNpa);
                        settings.sdAppMeasureNpaTimestamp = settings.preferences.getLong("sd_app_measure_npa_ts", settings.sdAppMeasureNpaTimestamp);
                        settings.inspectorInfo = settings.preferences.getString("inspector_info", settings.inspectorInfo);
                        settings.linkedDevice = settings.preferences.getBoolean("linked_device", settings.linkedDevice);
                        settings.linkedAdUnit = settings.preferences.getString("linked_ad_unit", settings.linkedAdUnit);
                        settings.inspectorUiStorage = settings.preferences.getString("inspector_ui_storage", settings.inspectorUiStorage);
                        settings.tcString = settings.preferences.getString("IABTCF_TCString", settings.tcString);
                        settings.hasConsentForCookies = settings.preferences.getInt("gad_has_consent_for_cookies", settings.hasConsentForCookies);
                        try {
                            // A missing key parses as an empty object; malformed JSON is logged
                            // and leaves the previous nativeAdvancedSettings in place.
                            String nativeAdvancedSettingsJson = settings.preferences.getString("native_advanced_settings", "{}");
                            settings.nativeAdvancedSettings = new JSONObject(nativeAdvancedSettingsJson);
                        } catch (JSONException je) {
                            AdLog.logWarning("Could not convert native advanced settings to json object", je);
                        }
                        // Called only after every field above has been loaded without an exception
                        // escaping.
                        settings.onPreferencesLoaded();
                    }
                } catch (Throwable t) {
                    AdServices.current.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", t);
                    AdDebug.logErrorMessage("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", t);
                }
        }
    }
}
