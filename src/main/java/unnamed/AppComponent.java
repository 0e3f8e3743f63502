/*
 * DI contract used across the app. App builds it through the Builder and stores it in
 * Injector.component. After that, screens call an inject method to fill their public fields, and
 * other code pulls services through the getters; for example, UpdatesInfoActivity and
 * ActivityUtils read the settings store this way. An inject method must run before its target
 * reads its fields.
 */
package unnamed;

import android.content.Context;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.FirstStartDialogActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.gui.fragments.ScreenButtonsFragment;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;
import com.telvovia.stbemu.keymap.NewKeymapActivity;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.receiver.BootReceiver;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.services.UpdateRecommendationsService;

/**
 * The application's DI component: inject methods for each target and getters for the services.
 */
public interface AppComponent {
    /**
     * Called by App.onCreate right after the component is stored in Injector.component.
     */
    void injectApp(App app);

    /**
     * AppSettings calls this before super.onCreate, then reassigns its dao from
     * getKeymapRepository.
     */
    void injectAppSettings(AppSettings settings);

    void injectAspectRatioActionProvider(AspectRatioActionProvider provider);

    void injectAudioLanguageActionProvider(AudioLanguageActionProvider provider);

    void injectBasePlayerImpl(BasePlayerImpl instance);

    void injectBootReceiver(BootReceiver receiver);

    void injectCommonSettingsFragment(CommonSettingsFragment fragment);

    void injectFirstStartDialogActivity(FirstStartDialogActivity activity);

    void injectKeymapAdapter(KeymapAdapter instance);

    void injectMainActivity(MainActivity activity);

    void injectMediaPlayerActionProvider(MediaPlayerActionProvider provider);

    void injectNewKeymapActivity(NewKeymapActivity activity);

    void injectPlayerControlsView(PlayerControlsView instance);

    void injectPlayerSettingsFragment(PlayerSettingsFragment fragment);

    void injectPortalWebView(PortalWebView instance);

    void injectProfileDao(ProfileDao instance);

    void injectProfileListActionProvider(ProfileListActionProvider provider);

    void injectProfilesFragment(ProfilesFragment fragment);

    void injectScreenButtonsFragment(ScreenButtonsFragment fragment);

    void injectSubtitleLanguageActionProvider(SubtitleLanguageActionProvider provider);

    void injectTaskSchedulerService(TaskSchedulerService service);

    void injectUdpPlayerImpl(UdpPlayerImpl instance);

    void injectUpdateDialog(UpdateDialog instance);

    void injectUpdateRecommendationsService(UpdateRecommendationsService service);

    void injectUpdateSettingsFragment(UpdateSettingsFragment fragment);

    void injectVideoDaoImpl(VideoDaoImpl instance);

    void injectVlcPlayerImpl(VlcPlayerImpl instance);

    void injectVlcPlayerImplSubtitlesApi17(VlcPlayerImplSubtitlesApi17 instance);

    App getApp();

    AppEventDispatcher getEventDispatcher();

    BackgroundTaskRunner getBackgroundTaskRunner();

    ChannelRepository getChannelRepository();

    ConnectionChecker getConnectionChecker();

    ConnectionManager getConnectionManager();

    DeviceProfileRegistry getDeviceProfileRegistry();

    FavoritesManager getFavoritesManager();

    /**
     * AppSettings reads this repository directly, right after its own injection.
     */
    KeymapRepository getKeymapRepository();

    MediaPlayerHelper getMediaPlayerHelper();

    PortalManager getPortalManager();

    SettingsGetter getSettingsGetter();

    SettingsSource getSettingsSource();

    /**
     * Entry point to the stored settings; callers read getAppSettings or getUpdateSettings from
     * it.
     */
    SettingsStore getSettingsStore();

    StorageHelper getStorageHelper();

    UpnpServiceProvider getUpnpServiceProvider();

    /**
     * App sets the context, application and buildType, in that order, then calls build.
     */
    interface Builder {
        /**
         * App passes itself as the context.
         */
        Builder context(Context context);

        Builder application(App application);

        /**
         * Set to 1 when the app is debuggable and 0 otherwise, as App computes it.
         */
        Builder buildType(int buildType);

        /**
         * Returns the component, which App keeps in Injector.component.
         */
        AppComponent build();
    }
}
