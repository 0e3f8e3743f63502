/*
 * Checks the Dagger graph that starts with the application. Every inject method in AppComponent
 * must have a row in TARGETS, and running it must fill each listed public field of a new target
 * instance. Further tests check that shared services return the same instance, check the 24 device
 * profiles in the registry, and check which classes the app's dispatching injector accepts. A last
 * test checks that the component builder refuses to build when a setter is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {
    // Each inject method's target and the fields it must fill (the names the targets declare).
    private static final String[][] TARGETS = {
            {"injectAppSettings", "config"},
            {"injectAspectRatioActionProvider", "databaseManager", "settings", "playerManager"},
            {"injectAudioLanguageActionProvider", "mediaPlayerHelper"},
            {"injectBasePlayerImpl", "config"},
            {"injectBootReceiver", "settings", "startupHelper"},
            {"injectCommonSettingsFragment", "preferencesHolder", "keyboardSettings", "settingsStore"},
            {"injectFirstStartDialogActivity"},
            {"injectKeymapAdapter", "databaseManager"},
            {"injectMainActivity", "mediaPlayerHelper", "settings", "config", "databaseManager", "keyEventHandler", "playerController",
                    "updateChecker", "portalManager", "favoritesManager", "upnpServiceProvider", "connectionManager", "app",
                    "analyticsTracker", "channelRepository"},
            {"injectMediaPlayerActionProvider", "mediaPlayerHelper", "config"},
            {"injectNewKeymapActivity", "keymapDao", "keyMapListener"},
            {"injectPlayerControlsView", "mediaPlayerHelper", "databaseManager", "keyEventHandler"},
            {"injectPlayerSettingsFragment"},
            {"injectPortalWebView", "playerStats", "config"},
            {"injectProfileDao", "config", "databaseManager"},
            {"injectProfileListActionProvider", "settings", "config", "databaseManager", "portalManager"},
            {"injectProfilesFragment"},
            {"injectScreenButtonsFragment", "keyEventHandler", "mediaPlayerHelper"},
            {"injectSubtitleLanguageActionProvider", "mediaPlayerHelper"},
            {"injectTaskSchedulerService"},
            {"injectUdpPlayerImpl", "mediaPlayerHelper", "settings", "keyEventHandler"},
            {"injectUpdateDialog", "databaseManager", "updateChecker"},
            {"injectUpdateRecommendationsService", "databaseManager"},
            {"injectUpdateSettingsFragment", "updateManager", "settingsStore"},
            {"injectVideoDaoImpl", "config", "mediaPlayerHelper", "databaseManager", "deviceProfileRegistry"},
            {"injectVlcPlayerImpl", "settings", "config"},
            {"injectVlcPlayerImplSubtitlesApi17", "keyEventHandler"},
    };

    @Test
    public void appStartBuildsTheComponentAndEachInjectMethodFillsItsTarget() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Injector.component was built during application start, so the test reads it instead of
        // building one.
        AppComponent component = Injector.component;
        assertSame(app, component.getApp());
        assertNotNull(app.analyticsTracker);

        Map<String, Method> methods = new HashMap<>();
        // The map lets each TARGETS row remove its method, so any entry left over is an inject
        // method that no row checked.
        for (Method method : AppComponent.class.getMethods()) {
            methods.put(method.getName(), method);
        }
        for (String[] target : TARGETS) {
            Method method = methods.remove(target[0]);
            // Each target is made with its public no-argument constructor, and getField only sees
            // public fields, so targets need both.
            Object instance = method.getParameterTypes()[0].getConstructor().newInstance();
            method.invoke(component, instance);
            for (int i = 1; i < target.length; i++) {
                assertNotNull(target[0] + " " + target[i], instance.getClass().getField(target[i]).get(instance));
            }
        }
        // Only inject methods count, and injectApp is excused because the app is already injected
        // at startup.
        methods.keySet().removeIf(name -> !name.startsWith("inject") || name.equals("injectApp"));
        assertEquals("inject methods without a check", 0, methods.size());
    }

    @Test
    public void servicesAreSharedAndTheRegistryHoldsTheModels() {
        AppComponent component = Injector.component;
        assertSame(component.getSettingsStore(), component.getSettingsStore());
        assertSame(component.getKeymapRepository(), component.getKeymapRepository());
        assertSame(component.getMediaPlayerHelper(), component.getMediaPlayerHelper());
        // The settings getter and the settings source resolve to one object.
        assertSame(component.getSettingsGetter(), component.getSettingsSource());
        Map<DeviceModelKey, DeviceProfile> profiles = component.getDeviceProfileRegistry().getProfiles();
        assertEquals(24, profiles.size());
        // Profiles are looked up with a freshly built key, so keys match by their four values.
        assertEquals("MAG 245D", profiles.get(new DeviceModelKeyImpl("mag", "MAG 24x", "MAG 245D", "mag-245-d")).model);
        assertEquals("AuraHD9", profiles.get(new DeviceModelKeyImpl("mag", "AuraHD", "AuraHD9", "aura-hd-9")).model);
    }

    @Test
    public void theAppInjectorServesItsFourClassesOnly() {
        App app = (App) RuntimeEnvironment.getApplication();
        HostNotFoundDialog dialog = new HostNotFoundDialog();
        app.dispatchingAndroidInjector.inject(dialog);
        assertSame(Injector.component.getKeymapRepository(), dialog.databaseManager);
        KeymapSettingsFragment fragment = new KeymapSettingsFragment();
        app.dispatchingAndroidInjector.inject(fragment);
        assertNotNull(fragment.config);
        app.dispatchingAndroidInjector.inject(new SaveRestoreSettingsActivity());
        // These classes are accepted. UpdateDialog has no binding in the dispatching injector, so
        // injecting it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> app.dispatchingAndroidInjector.inject(new UpdateDialog()));
    }

    @Test
    public void builderNeedsEverySetter() {
        Context context = RuntimeEnvironment.getApplication();
        // Leaving out application() fails with a message that names the App class. Leaving out
        // buildType fails as well.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> DaggerAppComponent.builder().context(context).buildType(0).build());
        assertEquals("com.telvovia.stbemu.App must be set", missing.getMessage());
        assertThrows(IllegalStateException.class, () -> DaggerAppComponent.builder().context(context).application((App) context).build());
        AppComponent other = DaggerAppComponent.builder().context(context).application((App) context).buildType(1).build();
        // A second component has its own settings store, so the shared instances are shared only
        // within one component.
        assertTrue(other.getSettingsStore() != Injector.component.getSettingsStore());
    }
}
