/*
 * Hosts the bot chat screen: onCreate builds a ChatSessionController presenter, a
 * ConversationController host and a LocationController, then adds conversation, footer and header
 * fragments and gives each the presenter. Lifecycle callbacks drive that shared presenter:
 * onResume sets it running, cancels notifications and routes the service queue to it; onPause
 * stops location updates and pauses media; onDestroy detaches its view and model. The locale in
 * use is saved under odaas_parent_app_language, if none is saved yet, before the chat language
 * from odaas_multi_lang_chat_lang is applied, and it is restored when the activity finishes.
 * Static current and chatHost expose the latest activity and host.
 */
package oracle.cloud.bots.mobile.ui;

import app.getid.handler.TypedDispatcher;

import app.dispatch.DispatchRunnable;

import app.room.converters.AppSettings;

import app.bots.net.BotsEventSink;

import app.bots.net.BotsServiceController;

import app.push2.FlagProvider;

import app.ui2.ConversationController;

import ui.permission.BaseActivity2;

import app.chat.ui2.AttachmentFragment;

import app.chat.ui.ChatSessionController;

import location.LocationController;
import location.Action;

import app.media.gallery.MediaGalleryFragment;

import app.options.OptionsFragment;

import events.EventTypes;

import app.payload.PayloadWrapper;

import locale.LocaleContextWrapper;

import config.AppConfig;

import compat.ContextUtils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import be.evvaria.meridianbet.R;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public class ConversationActivity extends BaseActivity2 {

    /**
     * Static so other code can reach the host of the most recently created activity; each onCreate
     * replaces it, and onDestroy does not clear it.
     */
    public static ConversationController chatHost;
    /**
     * Shared presenter, handed to the location controller, the three fragments and the
     * BotsEventSink dispatcher; the lifecycle methods switch its running flag.
     */
    public ChatSessionController conversationPresenter;

    public AttachmentFragment footerFragment;
    public OptionsFragment headerFragment;
    public MediaGalleryFragment conversationFragment;

    /**
     * Set true by onPause or onStop when the activity is finishing, so the parent app language is
     * restored once; onDestroy restores it only if neither of them did.
     */
    public boolean languageApplied = false;
    /**
     * Points at the live activity from onCreate until onDestroy sets it back to null.
     */
    public static ConversationActivity current;
    /**
     * Taken from the LocaleChanged intent extra; while true, onDestroy keeps the presenter's view
     * and model instead of clearing them, and onBackPressed resets it to false.
     */
    public static boolean localeChanged = false;

    public LocationController locationHelper;

    static {
        new Handler();
    }

    /**
     * Asks Play services whether the device settings satisfy locationHelper's request. On success
     * location updates start; on failure a TypedDispatcher bound to the activity with code 27
     * handles the exception. A null request leaves the settings request built from an empty list.
     */
    public static void checkLocationSettings(ConversationActivity chatActivity) {
        List<LocationRequest> requests = new ArrayList<>();
        // The request is held under a wider type on LocationController, so it is cast back;
        // onCreate sets it to the high-accuracy request with a 10-second interval.
        LocationRequest locationRequest = (LocationRequest) chatActivity.locationHelper.locationRequest;
        if (locationRequest != null) {
            requests.add(locationRequest);
        }

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();

        // Listeners registered with the activity are tied to its lifecycle and are removed when it
        // stops, so a late result cannot reach a stopped screen.
        LocationServices.getSettingsClient(chatActivity).checkLocationSettings(settingsRequest)
                .addOnSuccessListener(chatActivity, r -> chatActivity.locationHelper.startUpdates())
                .addOnFailureListener(chatActivity, new TypedDispatcher(chatActivity, 27));

    }

    /**
     * Restores the language saved under odaas_parent_app_language, then blanks that key, so
     * further calls do nothing until applyStoredLanguages saves a locale again.
     */
    public final void applyParentAppLanguage() {
        FlagProvider.getInstance(this);
        if(!TextUtils.isEmpty(FlagProvider.getPreferences().getString("odaas_parent_app_language",""))){
            FlagProvider.getInstance(this);
            setAppLocale(FlagProvider.getPreferences().getString("odaas_parent_app_language",""));
            FlagProvider.getInstance(this);
            FlagProvider.putString2("odaas_parent_app_language","");
        }
    }

    /**
     * Splits a code such as "en-US" or "en_US" on '-' or '_' into language "en" and country "US".
     * The default and configuration locale change only when the language differs from the current
     * one. A blank code splits to {""} and changes no locale, but the configuration is still
     * reapplied below.
     */
    public final void setAppLocale(String localeCode){
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale chatLocation = null;
        String[] languageParts = localeCode.split("[-_]");
        String language = languageParts.length > 0 ? languageParts[0] : "";
        String country = languageParts.length > 1 ? languageParts[1] : "";
        chatLocation = new Locale(language, country);

        // Above API level N (24) the first entry of the locale list is read; at 24 and below, the
        // single locale field is used.
        Locale currentLocale = (Build.VERSION.SDK_INT> Build.VERSION_CODES.N) ?  configuration.getLocales().get(0) : configuration.locale;
        if(!localeCode.equals("")){
            // Only the language is compared, so asking for "en-GB" while running in en_US changes
            // nothing.
            if(!currentLocale.getLanguage().equals(chatLocation.getLanguage())){
                Locale.setDefault(chatLocation);
                configuration.setLocale(chatLocation);
            }
        }
        // The configuration and display metrics are read back through a LocaleContextWrapper
        // around a configuration context, then written into this activity's resources with
        // updateConfiguration, so later resource lookups here use the chosen locale.
        Context wrappedContext = createConfigurationContext(configuration);
        wrappedContext = new LocaleContextWrapper(wrappedContext);
        getResources().updateConfiguration(wrappedContext.getResources().getConfiguration(), wrappedContext.getResources().getDisplayMetrics());
    }

    /**
     * Saves the current first locale as the parent language when none is stored, then applies the
     * chat language when AppConfig settings exist and that value is non-empty. Runs from onCreate
     * and on orientation changes.
     */
    public final void applyStoredLanguages(){
        FlagProvider.getInstance(this);
        if(TextUtils.isEmpty(FlagProvider.getPreferences().getString("odaas_parent_app_language",""))){
            FlagProvider.getInstance(this);
            // Locale.toString gives forms like "en_US", which setAppLocale later splits back on
            // '_'.
            String language = getResources().getConfiguration().getLocales().get(0).toString();
            FlagProvider.putString2("odaas_parent_app_language",language);
        }

        FlagProvider.getInstance(this);
        String chatBotLanguage  = FlagProvider.getPreferences().getString("odaas_multi_lang_chat_lang","");
        // Without AppConfig settings the chat language is skipped, even though the parent language
        // may already have been saved above.
        if(AppConfig.getSettings() != null){
            AppConfig.getSettings();
            if(!TextUtils.isEmpty(chatBotLanguage)){
                setAppLocale(chatBotLanguage);
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 892, RESULT_OK runs the host's location check again and RESULT_CANCELED
        // shows the location-denied snackbar; other codes and results are ignored.
        if (requestCode == 892) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    chatHost.ensureLocationEnabled();
                    break;
                case Activity.RESULT_CANCELED:
                    Snackbar.make(chatHost.activity.findViewById(android.R.id.content), R.string.chat_location_denied, Snackbar.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Resets localeChanged so that onDestroy clears the presenter, releases the media players and
     * stops videos, then finishes the activity explicitly.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        localeChanged = false;
        if(conversationFragment != null){
            conversationFragment.releasePlayers();
            conversationFragment.stopVideos();
        }
        finish();
    }

    /**
     * On portrait or landscape changes, refreshes the existing adapter or builds the recycler when
     * none exists, then applies the stored chat language again to the new configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if(conversationFragment.adapter != null)
                conversationFragment.adapter.notifyDataSetChanged();
            else
                conversationFragment.setupRecycler();

            applyStoredLanguages();

        }
    }

    /**
     * Languages are applied before setContentView, so the inflated layout resolves its strings in
     * the chat locale.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppSettings settings = AppConfig.getSettings();
        if (settings != null) {
            applyStoredLanguages();
        }
        // Missing extra reads as false, so the presenter is cleared on destroy by default.
        localeChanged = getIntent().getBooleanExtra("LocaleChanged",false);

        setTheme(R.style.ChatTheme);
        setContentView(R.layout.chat_conversation_activity);


        current = this;


        // The presenter is given a Handler made on the main thread here and enabled before
        // anything else uses it.
        ChatSessionController sessionController = new ChatSessionController(new app.chat.ui.ConversationController(FlagProvider.getInstance(this),9));
        sessionController.handler = new Handler();
        sessionController.enabled = true;
        conversationPresenter = sessionController;
        chatHost = new ConversationController(this);

        // The location controller reports to the presenter and holds both the system
        // LocationManager and the fused provider client; onPause removes updates registered with
        // this same Action callback.
        LocationController controller = new LocationController();
        controller.presenter = conversationPresenter;
        locationHelper = controller;
        controller.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        controller.apiClient = LocationServices.getFusedLocationProviderClient(this);

        // High-accuracy updates every 10 seconds
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setMinUpdateIntervalMillis(10000L).build();
        controller.locationRequest = request;
        controller.callback = new Action(controller);

        ChatSessionController presenter = conversationPresenter;
        if (presenter.model != null) {

            if (AppConfig.getSettings() != null) {
                AppConfig.getSettings();
            }
        }
        ChatSessionController presenter2 = conversationPresenter;
        // Stays false when AppConfig.getSettings() is null here.
        presenter2.ready = AppConfig.getSettings() != null && AppConfig.getSettings().autoStart;
        int serviceMarker = BotsService.initMarker;
        // Bots events are routed through a TypedDispatcher bound to this presenter with code 29;
        // each new activity replaces the static handler.
        BotsEventSink.handler = new TypedDispatcher(presenter2, 29);

        // On first creation the three fragments are added in separate back-stack transactions
        // under fixed tags. On recreation they are fetched from the saved state, where
        // onSaveInstanceState stored them under the same keys.
        if (savedInstanceState == null) {
            conversationFragment = new MediaGalleryFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.beginTransaction().addToBackStack("fragmentConversation")
                    .add(R.id.conversation_container, conversationFragment, "ConversationFragment").commit();
            footerFragment = new AttachmentFragment();
            supportFragmentManager.beginTransaction().addToBackStack("fragmentFooter")
                    .add(R.id.footer_container, footerFragment, "FooterFragment").commit();
            // Draft text comes from the DEFAULT_INPUT_TEXT extra and is null when that extra is
            // absent.
            footerFragment.draftText = getIntent().getStringExtra("DEFAULT_INPUT_TEXT");
            headerFragment = new OptionsFragment();
            supportFragmentManager.beginTransaction().addToBackStack("fragmentHeader")
                    .add(R.id.header_container, headerFragment, "HeaderFragment").commit();

        } else {
            conversationFragment = (MediaGalleryFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ConversationFragment");
            headerFragment = (OptionsFragment) getSupportFragmentManager().getFragment(savedInstanceState, "HeaderFragment");
            footerFragment = (AttachmentFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FooterFragment");
        }

        // Each fragment gets the new presenter on every creation; the null checks cover fragments
        // the saved state did not return.
        if (footerFragment != null)
            footerFragment.chatController = conversationPresenter;
        if (headerFragment != null)
            headerFragment.sheetInfo = conversationPresenter;
        if (conversationFragment != null)
            conversationFragment.playbackState = conversationPresenter;
        // Asks for POST_NOTIFICATIONS with request code 895 only when settings enable
        // notifications and the permission is not yet granted.
        if (settings != null && settings.notificationsEnabled) {
            if (ContextUtils.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                        895);
            }
        }
    }

    /**
     * Unless localeChanged is set, stops the presenter and detaches its view and model. Restores
     * the parent language if onPause and onStop have not, then clears current.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (conversationPresenter != null && !localeChanged) {
            conversationPresenter.running = false;
            if (conversationPresenter.view != null) {
                if (conversationPresenter.model != null) {
                    if (AppConfig.getSettings() != null) {
                        AppConfig.getSettings();
                    }
                }
            }
            conversationPresenter.view = null;
            conversationPresenter.model = null;
        }
        // languageApplied is not set here; a repeat call does nothing anyway, because
        // applyParentAppLanguage blanks its key.
        if(!languageApplied) {
            applyParentAppLanguage();
        }
        current = null;
    }

    /**
     * Marks the presenter as not running. With a view attached, removes the location updates
     * registered under locationHelper.callback and pauses media. When finishing, restores the
     * parent app language once.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (footerFragment.presenter != null && footerFragment.presenter.model != null) {
            AppConfig.getSettings();
        }
        conversationPresenter.running = false;
        if (conversationPresenter.view != null) {
            // The view is cast to the ConversationController host; its activity field leads to the
            // LocationController whose updates are removed.
            ConversationController client = ((ConversationController) conversationPresenter.view);
            LocationController locationController = client.activity.locationHelper;
            if(locationController != null){
                // The updates registered with locationHelper.callback are removed.
                if (locationController.apiClient != null) {
                    ((FusedLocationProviderClient) locationController.apiClient).removeLocationUpdates((LocationCallback) locationController.callback);
                }
            }
            ((ConversationController) (conversationPresenter.view)).pauseMedia();
        }
        if (conversationPresenter.model != null) {

            if (AppConfig.getSettings() != null) {
                AppConfig.getSettings();
            }
        }

        // isFinishing separates leaving the chat from an ordinary pause; languageApplied keeps
        // onPause and onStop from both restoring the language.
        if (isFinishing() && !languageApplied) {
            languageApplied = true;
            applyParentAppLanguage();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // For code 326, a granted result with GPS off runs a DispatchRunnable with code 27 on the
        // UI thread. A grant with GPS on, or with no LocationManager, starts updates at once. An
        // empty or denied result shows the location-denied snackbar.
        switch (requestCode) {
            case 326:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        runOnUiThread(new DispatchRunnable(this, 27));

                    } else {
                        locationHelper.startUpdates();
                    }

                } else {
                    Snackbar.make(findViewById(android.R.id.content), R.string.chat_location_denied, Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    /**
     * Marks the presenter as running. With both view and model attached, it cancels every
     * notification, points the service queue at this presenter when signed in, shows the banner
     * for the bot id, marks messages read and refreshes the conversation list. The reconnect check
     * at the end runs even without a view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        conversationPresenter.running = true;


        if (conversationPresenter.view != null && conversationPresenter.model != null) {
            NotificationManager notificationManager = (NotificationManager) ((ConversationController) conversationPresenter.view).activity.
                    getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            if (AppConfig.isSignedIn()) {
                BotsServiceController controller = AppConfig.serviceHolder.controller;
                if (controller != null && controller.queue != null) {
                    // The queue's source is replaced by this activity's presenter, so whichever
                    // activity resumed last holds it.
                    controller.queue.source = conversationPresenter;
                }
            } else {
                AppConfig.trace(com.bumptech.glide.c_2.m()[0].getMethodName());
            }
            conversationPresenter.showBanner(AppConfig.getBotId());
            app.chat.ui.ConversationController.markMessagesRead();
            ConversationActivity hostActivity = ((ConversationController) conversationPresenter.view).activity;
            // When the field is null, the fragment is looked up by the "ConversationFragment" tag
            // it was added with in onCreate.
            if (hostActivity.conversationFragment == null) {
                hostActivity.conversationFragment = (MediaGalleryFragment) hostActivity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            }
            // isAdded skips a fragment that is not attached; the adapter refresh or recycler setup
            // is the same as in onConfigurationChanged.
            if (hostActivity.conversationFragment != null && hostActivity.conversationFragment.isAdded()) {
                if (hostActivity.conversationFragment.adapter != null)
                    hostActivity.conversationFragment.adapter.notifyDataSetChanged();
                else
                    hostActivity.conversationFragment.setupRecycler();
            }
        }
        if (EventTypes.matches(AppConfig.getBotId(), 3)) {
            AppConfig.reconnect();
        }
    }

    /**
     * Stores the three fragments under the keys that onCreate reads back whenever
     * savedInstanceState is non-null.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "ConversationFragment", conversationFragment);
        getSupportFragmentManager().putFragment(outState, "HeaderFragment", headerFragment);
        getSupportFragmentManager().putFragment(outState, "FooterFragment", footerFragment);
    }

    /**
     * Pauses media again and, when finishing, restores the parent language if onPause did not
     * already do so.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (conversationPresenter.view != null)
            ((ConversationController) conversationPresenter.view).pauseMedia();
        if (conversationPresenter.model != null) {

            if (AppConfig.getSettings() != null) {
                AppConfig.getSettings();
            }
        }
        if (isFinishing() && !languageApplied) {
            languageApplied = true;
            applyParentAppLanguage();
        }
    }
}
