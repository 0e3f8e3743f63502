/*
 * Builds and holds the app's dependency graph. The constructor creates every provider once, in
 * dependency order, and wraps most of them in Dagger's DoubleCheck, so each object is made on the
 * first get() and reused for the life of the component. The inject methods copy those shared
 * objects into fields of activities, fragments, views, receivers and services, and the getters
 * hand them out directly. injectApp builds a four-entry map from framework classes to injector
 * factory providers and installs it on the App as its DispatchingAndroidInjector. Builder collects
 * the context, App and build type that the constructor needs.
 */
package unnamed;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.FirstStartDialogActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts to Provider and Factory throughout the constructor are unchecked conversions, and
 * this annotation silences their warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

    // Stored as the Builder supplied it. getApp returns it unchanged, and injectMainActivity
    // places it in MainActivity, with no provider in between.
    public final App app;

    // Wraps the application context from the Builder. Most factories in the constructor take it,
    // so it is assigned first.
    public Provider<Context> contextProvider;

    // Built from proxyModule and the context and not wrapped in DoubleCheck. In this class only
    // the analytics tracker factory receives it.
    public Provider<String> stringProvider;

    // Holds the boxed build type from Builder.buildType. Like the string provider, only the
    // analytics tracker factory consumes it.
    public Provider<Integer> integerProvider;

    public Provider<AnalyticsTrackerImpl> analyticsTrackerImplProvider;

    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    // This field and the next three each receive this component. injectApp uses them as the values
    // of its class-keyed map, and none of them is memoized through DoubleCheck.
    public Provider<Object> saveRestoreSettingsActivityInjectorFactoryProvider;

    public Provider<Object> keymapSettingsFragmentInjectorFactoryProvider;

    public Provider<Object> keymapListFragmentInjectorFactoryProvider;

    public Provider<Object> hostNotFoundDialogInjectorFactoryProvider;

    public Provider<PlayerStats> playerStatsProvider;

    public Provider<KeymapRepositoryImpl> keymapRepositoryImplProvider;

    public Provider<SettingsStoreImpl> settingsStoreImplProvider;

    public Provider<SettingsStore> settingsStoreProvider;

    public Provider<PlayerBackendImpl> playerBackendImplProvider;

    public Provider<MediaPlayerHelperImpl> mediaPlayerHelperImplProvider;

    public Provider<SettingsGetter> settingsGetterProvider;

    public Provider<KeyEventHandlerImpl> keyEventHandlerImplProvider;

    public Provider<KeyEventHandler> keyEventHandlerProvider;

    public Provider<PlayerController> playerControllerProvider;

    public Provider<BackendApi> backendApiProvider;

    public Provider<UpdateChecker> updateCheckerProvider;

    public Provider<PortalManagerImpl> portalManagerImplProvider;

    public Provider<FavoritesManagerImpl> favoritesManagerImplProvider;

    public Provider<UpnpServiceProviderImpl> upnpServiceProviderImplProvider;

    public Provider<NetworkStateMonitor> networkStateMonitorProvider;

    public Provider<ConnectionManagerImpl> connectionManagerImplProvider;

    public Provider<AppEventDispatcherImpl> eventDispatcherImplProvider;

    public Provider<ChannelRepository> channelRepositoryProvider;

    // Not memoized. It holds the MapFactory over the 24 device profile entries, and only the
    // device profile registry factory reads it.
    public Provider<Map<DeviceModelKey, DeviceProfile>> deviceProfileMapProvider;

    public Provider<DeviceProfileRegistryImpl> deviceProfileRegistryImplProvider;

    public Provider<DeviceProfileRegistry> deviceProfileRegistryProvider;

    public Provider<StartupHelper> startupHelperProvider;

    public Provider<StorageHelperImpl> storageHelperImplProvider;

    public Provider<ConnectionCheckerImpl> connectionCheckerImplProvider;

    public Provider<BackgroundTaskRunner> backgroundTaskRunnerProvider;

    // Assignments run top to bottom, and each factory captures the provider fields that are
    // already set. A provider must therefore be assigned before any line that passes it on. Moving
    // a line above its dependency would hand a null provider to that factory.
    public DaggerAppComponent(ProxyModule proxyModule, BackendModule backendModule, Context applicationContextProvider, App appProvider, Integer buildTypeProvider, SaveRestoreSettingsActivityInjectorFactoryProvider proxyModule2) {
        this.app = appProvider;
        // InstanceFactory returns the same Context on every get(). build() has already rejected a
        // null context before this constructor runs.
        Factory contextFactory = (Factory) (contextProvider = InstanceFactory.create(applicationContextProvider));
        stringProvider = new ProxyModule_ProvideStringFactory(proxyModule, contextFactory);
        // integerFactory and integerProvider are the same object. The cast only gives it the
        // Factory type that the analytics tracker factory takes.
        Factory integerFactory = (Factory) (integerProvider = InstanceFactory.create(buildTypeProvider));
        // analyticsTrackerImplProvider keeps the bare factory. The app and MainActivity read
        // analyticsTrackerProvider, the DoubleCheck.provider result built from it.
        analyticsTrackerProvider = DoubleCheck.provider((Provider) (analyticsTrackerImplProvider = new AnalyticsTrackerImpl_Factory(stringProvider, contextProvider, integerFactory)));
        // These four providers take the enclosing component as their only argument. injectApp
        // later pairs each one with a class key.
        saveRestoreSettingsActivityInjectorFactoryProvider = new SaveRestoreSettingsActivityInjectorFactoryProvider(this);
        keymapSettingsFragmentInjectorFactoryProvider = new KeymapSettingsFragmentInjectorFactoryProvider(this);
        keymapListFragmentInjectorFactoryProvider = new KeymapListFragmentInjectorFactoryProvider(this);
        hostNotFoundDialogInjectorFactoryProvider = new HostNotFoundDialogInjectorFactoryProvider(this);
        // The InstanceHolder factory is a static shared instance, but the DoubleCheck wrapper is
        // created here for each component. Within this component, every get() returns the object
        // produced by the first call.
        this.playerStatsProvider = DoubleCheck.provider(PlayerStats_Factory.InstanceHolder.INSTANCE);
        // The settings store, the media player helper and the update checker all take this
        // provider, so it comes ahead of them. Every inject method that sets databaseManager reads
        // this memoized provider.
        this.keymapRepositoryImplProvider = DoubleCheck.provider(new KeymapRepositoryImpl_Factory(contextProvider));
        // settingsStoreProvider is used by the factories below, so this line must stay ahead of
        // them.
        this.settingsStoreProvider = DoubleCheck.provider((Provider) (settingsStoreImplProvider = new SettingsStoreImpl_Factory(contextProvider, (Provider) keymapRepositoryImplProvider)));
        // Assigned before the next line, which takes it as one of the media player helper's five
        // inputs.
        this.playerBackendImplProvider = DoubleCheck.provider(PlayerBackendImpl_Factory.InstanceHolder.INSTANCE);
        // All five inputs are assigned above. Because the helper is memoized, getMediaPlayerHelper
        // and every inject method that sets mediaPlayerHelper receive one shared object.
        mediaPlayerHelperImplProvider = DoubleCheck.provider(new MediaPlayerHelperImpl_Factory(contextProvider, playerStatsProvider, (Provider) settingsStoreProvider, (Provider) playerBackendImplProvider, (Provider) keymapRepositoryImplProvider));
        // getSettingsGetter and getSettingsSource both read this one provider, so both return the
        // same memoized object. startupHelperProvider also receives this provider further down.
        this.settingsGetterProvider = DoubleCheck.provider(new ProxyModule_ProvideSettingsGetterFactory(proxyModule, settingsStoreProvider));
        // As with the analytics tracker, the Impl field keeps the bare factory. Every consumer
        // here, including the player controller factory, reads the memoized
        // keyEventHandlerProvider.
        keyEventHandlerProvider = DoubleCheck.provider((Provider) (keyEventHandlerImplProvider = new KeyEventHandlerImpl_Factory(contextProvider, settingsStoreProvider)));
        // Takes the memoized settings store and key event handler, so it has to stay after both
        // are assigned.
        playerControllerProvider = DoubleCheck.provider(new PlayerController_Factory(settingsStoreProvider, (Provider) keyEventHandlerProvider));
        // The backend API provider is not wrapped in DoubleCheck. The cast gives the same object
        // its concrete factory type so it can be passed to UpdateChecker_Factory.
        BackendModule_ProvideBackendApiFactory backendApiFactory = (BackendModule_ProvideBackendApiFactory) (backendApiProvider = new BackendModule_ProvideBackendApiFactory(backendModule));
        // The update checker is memoized, so its factory is asked for an instance once per
        // component, even though the backend API provider it holds is not memoized.
        updateCheckerProvider = DoubleCheck.provider(new UpdateChecker_Factory(backendApiFactory, (Provider) keymapRepositoryImplProvider, settingsGetterProvider, settingsStoreProvider));
        // This factory and the next two take no inputs, and no other factory in the constructor
        // receives their providers. Only getters and inject methods read them.
        portalManagerImplProvider = DoubleCheck.provider(PortalManagerImpl_Factory.InstanceHolder.INSTANCE);
        favoritesManagerImplProvider = DoubleCheck.provider(FavoritesManagerImpl_Factory.InstanceHolder.INSTANCE);
        upnpServiceProviderImplProvider = DoubleCheck.provider(UpnpServiceProviderImpl_Factory.InstanceHolder.INSTANCE);
        // Must exist before the connection manager and connection checker factories, which both
        // take it.
        this.networkStateMonitorProvider = DoubleCheck.provider(new NetworkStateMonitor_Factory(contextProvider));
        // networkStateMonitorProvider is also passed to ConnectionCheckerImpl_Factory below, so
        // both consumers share one provider object.
        connectionManagerImplProvider = DoubleCheck.provider(new ConnectionManagerImpl_Factory(contextProvider, (Provider) networkStateMonitorProvider));
        // This factory and the next one take no inputs. Only their getters and injectMainActivity
        // read them.
        eventDispatcherImplProvider = DoubleCheck.provider(AppEventDispatcherImpl_Factory.InstanceHolder.INSTANCE);
        channelRepositoryProvider = DoubleCheck.provider(ChannelRepository_Factory.InstanceHolder.INSTANCE);

        // The count of 24 matches the number of key and factory pairs put into the map below.
        AbstractMapFactory.Builder mapBuilder = MapFactory.builder(24);

        // Each block follows the same pattern. It builds a DeviceModelKeyImpl from four strings
        // and takes the profile factory's shared static instance. Two checkNotNull calls then
        // throw a NullPointerException with the message "key" or "provider", and the pair is put
        // into the builder's map.
        DeviceModelKeyImpl mag200Key = new DeviceModelKeyImpl("mag", "MAG 200", "MAG 200", "mag-200");
        Mag200Profile_Factory mag200Factory = Mag200Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag200Key, "key");
        checkNotNull(mag200Factory, "provider");
        // A put whose key equals an earlier key replaces that entry, which would leave the map
        // with fewer than 24 entries. Whether two keys are equal depends on DeviceModelKeyImpl's
        // equality.
        mapBuilder.map.put(mag200Key, mag200Factory);

        DeviceModelKeyImpl mag245Key = new DeviceModelKeyImpl("mag", "MAG 24x", "MAG 245", "mag-245");
        Mag245Profile_Factory mag245Factory = Mag245Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag245Key, "key");
        checkNotNull(mag245Factory, "provider");
        mapBuilder.map.put(mag245Key, mag245Factory);

        DeviceModelKeyImpl mag245dKey = new DeviceModelKeyImpl("mag", "MAG 24x", "MAG 245D", "mag-245-d");
        Mag245dProfile_Factory mag245dFactory = Mag245dProfile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag245dKey, "key");
        checkNotNull(mag245dFactory, "provider");
        mapBuilder.map.put(mag245dKey, mag245dFactory);

        DeviceModelKeyImpl mag250Key = new DeviceModelKeyImpl("mag", "MAG 25x", "MAG 250", "mag-250");
        Mag250Profile_Factory mag250Factory = Mag250Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag250Key, "key");
        checkNotNull(mag250Factory, "provider");
        mapBuilder.map.put(mag250Key, mag250Factory);

        DeviceModelKeyImpl mag254Key = new DeviceModelKeyImpl("mag", "MAG 25x", "MAG 254", "mag-254");
        Mag254Profile_Factory mag254Factory = Mag254Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag254Key, "key");
        checkNotNull(mag254Factory, "provider");
        mapBuilder.map.put(mag254Key, mag254Factory);

        DeviceModelKeyImpl mag254w1Key = new DeviceModelKeyImpl("mag", "MAG 25x", "MAG 254W1", "mag-254w1");
        Mag254w1Profile_Factory mag254w1Factory = Mag254w1Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag254w1Key, "key");
        checkNotNull(mag254w1Factory, "provider");
        mapBuilder.map.put(mag254w1Key, mag254w1Factory);

        DeviceModelKeyImpl mag254w2Key = new DeviceModelKeyImpl("mag", "MAG 25x", "MAG 254W2", "mag-254w2");
        Mag254w2Profile_Factory mag254w2Factory = Mag254w2Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag254w2Key, "key");
        checkNotNull(mag254w2Factory, "provider");
        mapBuilder.map.put(mag254w2Key, mag254w2Factory);

        DeviceModelKeyImpl mag255Key = new DeviceModelKeyImpl("mag", "MAG 255", "MAG 255", "mag-255");
        Mag255Profile_Factory mag255Factory = Mag255Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag255Key, "key");
        checkNotNull(mag255Factory, "provider");
        mapBuilder.map.put(mag255Key, mag255Factory);

        DeviceModelKeyImpl mag255w1Key = new DeviceModelKeyImpl("mag", "MAG 255", "MAG 255W1", "mag-255w1");
        Mag255w1Profile_Factory mag255w1Factory = Mag255w1Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag255w1Key, "key");
        checkNotNull(mag255w1Factory, "provider");
        mapBuilder.map.put(mag255w1Key, mag255w1Factory);

        DeviceModelKeyImpl mag255w2Key = new DeviceModelKeyImpl("mag", "MAG 255", "MAG 255W2", "mag-255w2");
        Mag255w2Profile_Factory mag255w2Factory = Mag255w2Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag255w2Key, "key");
        checkNotNull(mag255w2Factory, "provider");
        mapBuilder.map.put(mag255w2Key, mag255w2Factory);

        DeviceModelKeyImpl mag256Key = new DeviceModelKeyImpl("mag", "MAG 256", "MAG 256", "mag-256");
        Mag256Profile_Factory mag256Factory = Mag256Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag256Key, "key");
        checkNotNull(mag256Factory, "provider");
        mapBuilder.map.put(mag256Key, mag256Factory);

        DeviceModelKeyImpl mag260Key = new DeviceModelKeyImpl("mag", "MAG 260", "MAG 260", "mag-260");
        Mag260Profile_Factory mag260Factory = Mag260Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag260Key, "key");
        checkNotNull(mag260Factory, "provider");
        mapBuilder.map.put(mag260Key, mag260Factory);

        DeviceModelKeyImpl mag270Key = new DeviceModelKeyImpl("mag", "MAG 27x", "MAG 270", "mag-270");
        Mag270Profile_Factory mag270Factory = Mag270Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag270Key, "key");
        checkNotNull(mag270Factory, "provider");
        mapBuilder.map.put(mag270Key, mag270Factory);

        DeviceModelKeyImpl mag275Key = new DeviceModelKeyImpl("mag", "MAG 27x", "MAG 275", "mag-275");
        Mag275Profile_Factory mag275Factory = Mag275Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag275Key, "key");
        checkNotNull(mag275Factory, "provider");
        mapBuilder.map.put(mag275Key, mag275Factory);

        DeviceModelKeyImpl mag322Key = new DeviceModelKeyImpl("mag", "MAG 322", "MAG 322", "mag-322");
        Mag322Profile_Factory mag322Factory = Mag322Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag322Key, "key");
        checkNotNull(mag322Factory, "provider");
        mapBuilder.map.put(mag322Key, mag322Factory);

        DeviceModelKeyImpl mag324Key = new DeviceModelKeyImpl("mag", "MAG 324", "MAG 324", "mag-324");
        Mag324Profile_Factory mag324Factory = Mag324Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag324Key, "key");
        checkNotNull(mag324Factory, "provider");
        mapBuilder.map.put(mag324Key, mag324Factory);

        DeviceModelKeyImpl mag351Key = new DeviceModelKeyImpl("mag", "MAG 35x", "MAG 351", "mag-351");
        Mag351Profile_Factory mag351Factory = Mag351Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag351Key, "key");
        checkNotNull(mag351Factory, "provider");
        mapBuilder.map.put(mag351Key, mag351Factory);

        DeviceModelKeyImpl mag352Key = new DeviceModelKeyImpl("mag", "MAG 35x", "MAG 352", "mag-352");
        Mag352Profile_Factory mag352Factory = Mag352Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag352Key, "key");
        checkNotNull(mag352Factory, "provider");
        mapBuilder.map.put(mag352Key, mag352Factory);

        DeviceModelKeyImpl mag420Key = new DeviceModelKeyImpl("mag", "MAG 420", "MAG 420", "mag-420");
        Mag420Profile_Factory mag420Factory = Mag420Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag420Key, "key");
        checkNotNull(mag420Factory, "provider");
        mapBuilder.map.put(mag420Key, mag420Factory);

        DeviceModelKeyImpl mag424Key = new DeviceModelKeyImpl("mag", "MAG 424", "MAG 424", "mag-424");
        Mag424Profile_Factory mag424Factory = Mag424Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag424Key, "key");
        checkNotNull(mag424Factory, "provider");
        mapBuilder.map.put(mag424Key, mag424Factory);

        DeviceModelKeyImpl mag424w3Key = new DeviceModelKeyImpl("mag", "MAG 424", "MAG 424w3", "mag-424w3");
        Mag424w3Profile_Factory mag424w3Factory = Mag424w3Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(mag424w3Key, "key");
        checkNotNull(mag424w3Factory, "provider");
        mapBuilder.map.put(mag424w3Key, mag424w3Factory);

        DeviceModelKeyImpl auraHdKey = new DeviceModelKeyImpl("mag", "AuraHD", "AuraHD", "aura-hd");
        AuraHdProfile_Factory auraHdFactory = AuraHdProfile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(auraHdKey, "key");
        checkNotNull(auraHdFactory, "provider");
        mapBuilder.map.put(auraHdKey, auraHdFactory);

        DeviceModelKeyImpl auraHd1Key = new DeviceModelKeyImpl("mag", "AuraHD", "AuraHD1", "aura-hd-1");
        AuraHd1Profile_Factory auraHd1Factory = AuraHd1Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(auraHd1Key, "key");
        checkNotNull(auraHd1Factory, "provider");
        mapBuilder.map.put(auraHd1Key, auraHd1Factory);

        DeviceModelKeyImpl auraHd9Key = new DeviceModelKeyImpl("mag", "AuraHD", "AuraHD9", "aura-hd-9");
        AuraHd9Profile_Factory auraHd9Factory = AuraHd9Profile_Factory.InstanceHolder.INSTANCE;
        checkNotNull(auraHd9Key, "key");
        checkNotNull(auraHd9Factory, "provider");
        mapBuilder.map.put(auraHd9Key, auraHd9Factory);

        // The MapFactory wraps the builder's map as filled above. The field and the local refer to
        // the same object, and the local is typed for the registry factory.
        MapFactory deviceProfileMapFactory = (MapFactory) (deviceProfileMapProvider = new MapFactory<>(mapBuilder.map, null));
        // The registry is memoized while the map provider under it is not, so the registry factory
        // runs once per component. getDeviceProfileRegistry and injectVideoDaoImpl both receive
        // that one registry.
        deviceProfileRegistryProvider = DoubleCheck.provider((Provider) (deviceProfileRegistryImplProvider = new DeviceProfileRegistryImpl_Factory(deviceProfileMapFactory)));
        // Reads settingsGetterProvider, so it must stay after that provider is assigned.
        // injectBootReceiver is its only consumer in this class.
        startupHelperProvider = DoubleCheck.provider(new StartupHelper_Factory(contextProvider, settingsGetterProvider));
        storageHelperImplProvider = DoubleCheck.provider(new StorageHelperImpl_Factory(contextProvider));
        // getConnectionChecker returns the memoized checker built here from the context and the
        // network state monitor.
        connectionCheckerImplProvider = DoubleCheck.provider(new ConnectionCheckerImpl_Factory(contextProvider, (Provider) networkStateMonitorProvider));
        backgroundTaskRunnerProvider = DoubleCheck.provider(BackgroundTaskRunner_Factory.InstanceHolder.INSTANCE);
    }

    // Returns a Builder whose context, App and build type all start as null. The constructor
    // ignores its argument, and build() fails until all three setters have been called.
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder(null);
    }

    // Like every inject method here, this assigns fields from memoized providers. The objects are
    // the same ones that other injection targets and getters receive within this component.
    @Override
    public void injectPortalWebView(PortalWebView instance) {
        instance.playerStats = playerStatsProvider.get();
        instance.config = settingsStoreProvider.get();
    }

    @Override
    public void injectBootReceiver(BootReceiver receiver) {
        // startupHelper was itself built from the same settings getter that this receiver gets in
        // its settings field.
        receiver.settings = settingsGetterProvider.get();
        receiver.startupHelper = startupHelperProvider.get();
    }

    @Override
    public void injectProfileListActionProvider(ProfileListActionProvider provider) {
        // databaseManager receives the keymap repository, as in every inject method that sets a
        // field of that name.
        provider.settings = settingsGetterProvider.get();
        provider.config = settingsStoreProvider.get();
        provider.databaseManager = keymapRepositoryImplProvider.get();
        provider.portalManager = portalManagerImplProvider.get();
    }

    @Override
    public void injectVlcPlayerImplSubtitlesApi17(VlcPlayerImplSubtitlesApi17 instance) {
        instance.keyEventHandler = keyEventHandlerProvider.get();
    }

    @Override
    public void injectBasePlayerImpl(BasePlayerImpl instance) {
        instance.config = settingsStoreProvider.get();
    }

    @Override
    public void injectAudioLanguageActionProvider(AudioLanguageActionProvider provider) {
        provider.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
    }

    // The first call creates the ConnectionManagerImpl from the context and the network state
    // monitor. Later calls return that same object.
    @Override
    public ConnectionManager getConnectionManager() {
        return connectionManagerImplProvider.get();
    }

    @Override
    public ConnectionChecker getConnectionChecker() {
        return connectionCheckerImplProvider.get();
    }

    @Override
    public void injectScreenButtonsFragment(ScreenButtonsFragment fragment) {
        fragment.keyEventHandler = keyEventHandlerProvider.get();
        fragment.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
    }

    @Override
    public void injectPlayerControlsView(PlayerControlsView instance) {
        instance.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
        instance.databaseManager = keymapRepositoryImplProvider.get();
        instance.keyEventHandler = keyEventHandlerProvider.get();
    }

    @Override
    public FavoritesManager getFavoritesManager() {
        return favoritesManagerImplProvider.get();
    }

    // The field names differ from the providers: keymapDao receives the keymap repository and
    // keyMapListener receives the key event handler.
    @Override
    public void injectNewKeymapActivity(NewKeymapActivity activity) {
        activity.keymapDao = keymapRepositoryImplProvider.get();
        activity.keyMapListener = keyEventHandlerProvider.get();
    }

    @Override
    public MediaPlayerHelper getMediaPlayerHelper() {
        return mediaPlayerHelperImplProvider.get();
    }

    @Override
    public void injectKeymapAdapter(KeymapAdapter instance) {
        instance.databaseManager = keymapRepositoryImplProvider.get();
    }

    // Returns the same memoized settings getter as getSettingsGetter, typed as SettingsSource.
    @Override
    public SettingsSource getSettingsSource() {
        return settingsGetterProvider.get();
    }

    @Override
    public void injectProfilesFragment(ProfilesFragment fragment) {
        KeymapRepository repository = keymapRepositoryImplProvider.get();
        SettingsStore config = settingsStoreProvider.get();
    }

    @Override
    public void injectAspectRatioActionProvider(AspectRatioActionProvider provider) {
        provider.databaseManager = keymapRepositoryImplProvider.get();
        provider.settings = settingsGetterProvider.get();
        provider.playerManager = mediaPlayerHelperImplProvider.get();
    }

    // Returns the memoized player backend, the same instance the media player helper's factory
    // gets from its provider.
    public PlayerBackend getPlayerBackend() {
        return playerBackendImplProvider.get();
    }

    // First sets the analytics tracker. It then builds a map from four framework classes to their
    // injector factory providers and installs it as the App's DispatchingAndroidInjector. Each
    // call rebuilds the map and replaces the previous injector.
    public void injectApp(App app) {
        app.analyticsTracker = analyticsTrackerProvider.get();
        // Each class and provider pair passes through checkEntryNotNull before it goes into the
        // array below.
        Preconditions.checkEntryNotNull(SaveRestoreSettingsActivity.class, saveRestoreSettingsActivityInjectorFactoryProvider);
        Preconditions.checkEntryNotNull(KeymapSettingsFragment.class, keymapSettingsFragmentInjectorFactoryProvider);
        Preconditions.checkEntryNotNull(KeymapListFragment.class, keymapListFragmentInjectorFactoryProvider);
        Preconditions.checkEntryNotNull(HostNotFoundDialog.class, hostNotFoundDialogInjectorFactoryProvider);
        // Keys sit at even indices and each provider sits at the next odd index, so entry n has
        // its key at 2n and its value at 2n+1.
        Object[] alternatingKeysAndValues = {
                SaveRestoreSettingsActivity.class, saveRestoreSettingsActivityInjectorFactoryProvider,
                KeymapSettingsFragment.class, keymapSettingsFragmentInjectorFactoryProvider,
                KeymapListFragment.class, keymapListFragmentInjectorFactoryProvider,
                HostNotFoundDialog.class, hostNotFoundDialogInjectorFactoryProvider};
        Preconditions.checkPositionIndex(4, 4);
        // Open-addressing hash table for the immutable map; each slot holds the index of a key in the array above.
        int tableSize = Hashing.closedTableSize(4);
        int mask = tableSize - 1;
        Object hashTable;
        // The slot array's element type depends on its size: bytes up to 128 slots, shorts up to
        // 32768, and ints beyond that. All three branches run the same insert loop, storing the
        // even key index of each entry.
        if (tableSize <= 128) {
            byte[] table = new byte[tableSize];
            hashTable = table;
            // Filling with -1 marks every slot empty. Read back through & 0xff, it appears as 255,
            // which as an odd number can never equal an even key index.
            Arrays.fill(table, (byte) -1);
            int entry = 0;
            while (entry < 4) {
                int keyIndex = entry * 2;
                Object key = alternatingKeysAndValues[keyIndex];
                // Since keyIndex is even, keyIndex ^ 1 equals keyIndex + 1, the position of its
                // value. For entry 3, keyIndex is 6 and the value is read from index 7.
                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                // The starting slot comes from Hashing.smear applied to the entry and is reduced
                // by the mask at the top of the probe loop.
                int bucket = Hashing.smear(key, value);
                while (true) {
                    // Masking on every probe wraps the linear probe. With 8 slots (mask 7), a
                    // probe that moves from slot 7 to 8 lands on slot 0.
                    bucket &= mask;
                    int previousKeyIndex = table[bucket] & 0xff;
                    // An empty slot takes the key index, and the outer loop moves on to the next
                    // entry.
                    if (previousKeyIndex == 255) {
                        table[bucket] = (byte) keyIndex;
                        entry++;
                        break;
                    }
                    // An occupied slot holding an equal key means the same class was listed twice,
                    // which throws the exception built by duplicateKeyException. A different key
                    // moves the probe one slot on.
                    if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                        throw RegularImmutableMap.duplicateKeyException(key, value, alternatingKeysAndValues, previousKeyIndex);
                    }
                    bucket++;
                }
            }
        } else if (tableSize <= 32768) {
            short[] table = new short[tableSize];
            hashTable = table;
            Arrays.fill(table, (short) -1);
            int entry = 0;
            while (entry < 4) {
                int keyIndex = entry * 2;
                Object key = alternatingKeysAndValues[keyIndex];
                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                int bucket = Hashing.smear(key, value);
                while (true) {
                    bucket &= mask;
                    // Same scheme with shorts: & 0xffff turns the -1 fill into 65535, which is odd
                    // and so never a key index.
                    int previousKeyIndex = table[bucket] & 0xffff;
                    if (previousKeyIndex == 65535) {
                        table[bucket] = (short) keyIndex;
                        entry++;
                        break;
                    }
                    if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                        throw RegularImmutableMap.duplicateKeyException(key, value, alternatingKeysAndValues, previousKeyIndex);
                    }
                    bucket++;
                }
            }
        } else {
            // For the largest tables, an int array stores key indices directly, and -1 marks an
            // empty slot without masking.
            int[] table = new int[tableSize];
            hashTable = table;
            Arrays.fill(table, -1);
            int entry = 0;
            while (entry < 4) {
                int keyIndex = entry * 2;
                Object key = alternatingKeysAndValues[keyIndex];
                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                int bucket = Hashing.smear(key, value);
                while (true) {
                    bucket &= mask;
                    int previousKeyIndex = table[bucket];
                    if (previousKeyIndex == -1) {
                        table[bucket] = keyIndex;
                        entry++;
                        break;
                    }
                    if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                        throw RegularImmutableMap.duplicateKeyException(key, value, alternatingKeysAndValues, previousKeyIndex);
                    }
                    bucket++;
                }
            }
        }
        // The map takes the filled slot table, the key and value array, and the entry count of 4,
        // which matches the four pairs in the array.
        RegularImmutableMap injectorFactories = new RegularImmutableMap<>(hashTable, alternatingKeysAndValues, 4);
        ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
        // The dispatcher receives the four class-keyed factory providers and an empty second map.
        app.dispatchingAndroidInjector = new DispatchingAndroidInjector<>(injectorFactories, emptyMap);
    }

    public KeyEventHandler getKeyEventHandler() {
        return keyEventHandlerProvider.get();
    }

    @Override
    public DeviceProfileRegistry getDeviceProfileRegistry() {
        return deviceProfileRegistryProvider.get();
    }

    @Override
    public SettingsGetter getSettingsGetter() {
        return settingsGetterProvider.get();
    }

    @Override
    public UpnpServiceProvider getUpnpServiceProvider() {
        return upnpServiceProviderImplProvider.get();
    }

    // The update checker is memoized, so this dialog shares it with MainActivity and with
    // UpdateSettingsFragment, where it lands in updateManager.
    @Override
    public void injectUpdateDialog(UpdateDialog instance) {
        instance.databaseManager = keymapRepositoryImplProvider.get();
        instance.updateChecker = updateCheckerProvider.get();
    }

    @Override
    public AppEventDispatcher getEventDispatcher() {
        return eventDispatcherImplProvider.get();
    }

    @Override
    public void injectVlcPlayerImpl(VlcPlayerImpl instance) {
        instance.settings = settingsGetterProvider.get();
        instance.config = settingsStoreProvider.get();
    }

    @Override
    public KeymapRepository getKeymapRepository() {
        return keymapRepositoryImplProvider.get();
    }

    @Override
    public BackgroundTaskRunner getBackgroundTaskRunner() {
        return backgroundTaskRunnerProvider.get();
    }

    // VideoDaoImpl is the only inject target here that receives the device profile registry.
    @Override
    public void injectVideoDaoImpl(VideoDaoImpl instance) {
        instance.config = settingsStoreProvider.get();
        instance.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
        instance.databaseManager = keymapRepositoryImplProvider.get();
        instance.deviceProfileRegistry = deviceProfileRegistryProvider.get();
    }

    @Override
    public SettingsStore getSettingsStore() {
        return settingsStoreProvider.get();
    }

    @Override
    public ChannelRepository getChannelRepository() {
        return channelRepositoryProvider.get();
    }

    // MainActivity receives the widest set of dependencies. Every value but the App comes from a
    // memoized provider, so these are the same objects that fragments, views and services injected
    // elsewhere in this component hold.
    @Override
    public void injectMainActivity(MainActivity activity) {
        activity.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
        activity.settings = settingsGetterProvider.get();
        activity.config = settingsStoreProvider.get();
        activity.databaseManager = keymapRepositoryImplProvider.get();
        activity.keyEventHandler = keyEventHandlerProvider.get();
        activity.playerController = playerControllerProvider.get();
        activity.updateChecker = updateCheckerProvider.get();
        activity.portalManager = portalManagerImplProvider.get();
        activity.favoritesManager = favoritesManagerImplProvider.get();
        activity.upnpServiceProvider = upnpServiceProviderImplProvider.get();
        activity.connectionManager = connectionManagerImplProvider.get();
        AppEventDispatcher eventDispatcher = eventDispatcherImplProvider.get();
        activity.app = app;
        activity.analyticsTracker = analyticsTrackerProvider.get();
        activity.channelRepository = channelRepositoryProvider.get();
    }

    // preferencesHolder receives the player controller and keyboardSettings the keymap repository.
    // MainActivity is the only other target that gets the player controller.
    @Override
    public void injectCommonSettingsFragment(CommonSettingsFragment fragment) {
        fragment.preferencesHolder = playerControllerProvider.get();
        fragment.keyboardSettings = keymapRepositoryImplProvider.get();
        fragment.settingsStore = settingsStoreProvider.get();
    }

    @Override
    public void injectFirstStartDialogActivity(FirstStartDialogActivity activity) {
        SettingsStore config = settingsStoreProvider.get();
    }

    @Override
    public App getApp() {
        return app;
    }

    @Override
    public void injectSubtitleLanguageActionProvider(SubtitleLanguageActionProvider provider) {
        provider.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
    }

    @Override
    public void injectProfileDao(ProfileDao instance) {
        instance.config = settingsStoreProvider.get();
        instance.databaseManager = keymapRepositoryImplProvider.get();
    }

    @Override
    public void injectUpdateSettingsFragment(UpdateSettingsFragment fragment) {
        // updateManager receives the memoized update checker, the one UpdateDialog and
        // MainActivity also hold.
        fragment.updateManager = updateCheckerProvider.get();
        fragment.settingsStore = settingsStoreProvider.get();
    }

    @Override
    public void injectUpdateRecommendationsService(UpdateRecommendationsService service) {
        service.databaseManager = keymapRepositoryImplProvider.get();
    }

    @Override
    public void injectAppSettings(AppSettings settings) {
        settings.config = settingsStoreProvider.get();
    }

    @Override
    public void injectMediaPlayerActionProvider(MediaPlayerActionProvider provider) {
        provider.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
        provider.config = settingsStoreProvider.get();
    }

    @Override
    public StorageHelper getStorageHelper() {
        return storageHelperImplProvider.get();
    }

    @Override
    public void injectTaskSchedulerService(TaskSchedulerService service) {
        KeymapRepository repository = keymapRepositoryImplProvider.get();
    }

    @Override
    public PortalManager getPortalManager() {
        return portalManagerImplProvider.get();
    }

    @Override
    public void injectUdpPlayerImpl(UdpPlayerImpl instance) {
        SettingsStore config = settingsStoreProvider.get();
        instance.mediaPlayerHelper = mediaPlayerHelperImplProvider.get();
        instance.settings = settingsGetterProvider.get();
        KeymapRepository repository = keymapRepositoryImplProvider.get();
        instance.keyEventHandler = keyEventHandlerProvider.get();
    }

    @Override
    public void injectPlayerSettingsFragment(PlayerSettingsFragment fragment) {}

    // Collects the three values build() requires. Each setter returns the builder for chaining,
    // and a second call to a setter overwrites the earlier value.
    public static final class Builder implements AppComponent.Builder {

        public Context context;

        public App app;

        public Integer integerValue;

        public Builder() {
        }

        /**
         * Boxing the int lets build() tell an unset build type (null) from a set one, including a
         * build type of 0.
         */
        public AppComponent.Builder buildType(int buildType) {
            Integer value = buildType;
            checkNotNull(value);
            integerValue = value;
            return this;
        }

        /**
         * There is no null check here. A null App is rejected only when build() runs
         * checkBuilderRequirement.
         */
        public AppComponent.Builder application(App application) {
            app = application;
            return this;
        }

        /**
         * Throws IllegalStateException for the first of context, App or build type that is still
         * null. Otherwise it creates fresh ProxyModule and BackendModule instances, so every
         * build() call yields a separate component with its own memoized objects.
         */
        public AppComponent build() {
            checkBuilderRequirement(context, Context.class);
            checkBuilderRequirement(app, App.class);
            checkBuilderRequirement(integerValue, Integer.class);
            return new DaggerAppComponent(new ProxyModule(), new BackendModule(), context, app, integerValue, null);
        }

        /**
         * Like application, this setter accepts null and leaves the check to build().
         */
        public AppComponent.Builder context(Context applicationContext) {
            context = applicationContext;
            return this;
        }

        /**
         * Ignores its argument; builder() calls it with null.
         */
        public Builder(SaveRestoreSettingsActivityInjectorFactoryProvider accessor) {
        }
    }

    // As an inner class, this injector reads the enclosing component's memoized keymap repository,
    // so the dialog gets the same instance as every other consumer. Its constructor argument is
    // ignored, and inject throws ClassCastException for any instance that is not a
    // HostNotFoundDialog.
    public final class HostNotFoundDialogInjector implements AndroidInjector {
        public HostNotFoundDialogInjector(HostNotFoundDialog dialog) {}

        @Override
        public void inject(Object instance) {
            ((HostNotFoundDialog) instance).databaseManager = DaggerAppComponent.this.keymapRepositoryImplProvider.get();
        }
    }

    // create casts before building the injector, so a wrong type fails here with
    // ClassCastException. The constructor's accessor argument is ignored.
    public final class HostNotFoundDialogInjectorFactory implements AndroidInjector.Factory {
        public HostNotFoundDialogInjectorFactory(SaveRestoreSettingsActivityInjectorFactoryProvider accessor) {}

        @Override
        public AndroidInjector create(Object instance) {
            HostNotFoundDialog dialog = (HostNotFoundDialog) instance;
            return new HostNotFoundDialogInjector(dialog);
        }
    }

    // Same shape as the dialog injector: it ignores its constructor argument and sets
    // databaseManager from the enclosing component's memoized keymap repository.
    public final class KeymapListFragmentInjector implements AndroidInjector {
        public KeymapListFragmentInjector(KeymapListFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((KeymapListFragment) instance).databaseManager = DaggerAppComponent.this.keymapRepositoryImplProvider.get();
        }
    }

    // create casts to KeymapListFragment, so any other instance throws ClassCastException before
    // an injector exists.
    public final class KeymapListFragmentInjectorFactory implements AndroidInjector.Factory {
        public KeymapListFragmentInjectorFactory(SaveRestoreSettingsActivityInjectorFactoryProvider accessor) {}

        @Override
        public AndroidInjector create(Object instance) {
            KeymapListFragment fragment = (KeymapListFragment) instance;
            return new KeymapListFragmentInjector(fragment);
        }
    }

    // The one nested injector that fills two fields, config and databaseManager. Both come from
    // memoized providers of the enclosing component.
    public final class KeymapSettingsFragmentInjector implements AndroidInjector {
        public KeymapSettingsFragmentInjector(KeymapSettingsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            KeymapSettingsFragment fragment = (KeymapSettingsFragment) instance;
            fragment.config = DaggerAppComponent.this.settingsStoreProvider.get();
            fragment.databaseManager = DaggerAppComponent.this.keymapRepositoryImplProvider.get();
        }
    }

    // create casts to KeymapSettingsFragment and wraps it in a new injector on every call.
    public final class KeymapSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
        public KeymapSettingsFragmentInjectorFactory(SaveRestoreSettingsActivityInjectorFactoryProvider accessor) {}

        @Override
        public AndroidInjector create(Object instance) {
            KeymapSettingsFragment fragment = (KeymapSettingsFragment) instance;
            return new KeymapSettingsFragmentInjector(fragment);
        }
    }

    // inject casts the instance, so anything other than a SaveRestoreSettingsActivity throws
    // ClassCastException.
    public final class SaveRestoreSettingsActivityInjector implements AndroidInjector {
        public SaveRestoreSettingsActivityInjector(SaveRestoreSettingsActivity activity) {}

        @Override
        public void inject(Object instance) {
            SaveRestoreSettingsActivity activity = (SaveRestoreSettingsActivity) instance;
        }
    }

    // Like the other three factories, this one ignores its accessor argument and casts in create
    // before building the injector.
    public final class SaveRestoreSettingsActivityInjectorFactory implements AndroidInjector.Factory {
        public SaveRestoreSettingsActivityInjectorFactory(SaveRestoreSettingsActivityInjectorFactoryProvider accessor) {}

        @Override
        public AndroidInjector create(Object instance) {
            SaveRestoreSettingsActivity activity = (SaveRestoreSettingsActivity) instance;
            return new SaveRestoreSettingsActivityInjector(activity);
        }
    }
}
