package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreImplTest {
    @Test
    public void settingsAreReadWhenAskedAndSavedAsOneRow() {
        SettingsStore store = Injector.component.getSettingsStore();
        KeymapRepository repository = Injector.component.getKeymapRepository();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit()
                .putString("keyboard_type", "2").putBoolean("rc_enabled", false).putString("network_cache_size", "").commit();
        SettingsGetter settings = store.getAppSettings();
        assertEquals(Integer.valueOf(2), settings.getKeyboardType());
        assertEquals(Boolean.FALSE, settings.getRcEnabled());
        assertNull(settings.getNetworkCacheSize());
        store.saveAppSettings();
        preferences.edit().putString("keyboard_type", "0").commit();
        assertEquals(Integer.valueOf(0), store.getAppSettings().getKeyboardType());
        store.saveAppSettings();
        repository.refresh();
        assertEquals(1, repository.loadAll(AppSettingsEntity.class).size());
        assertEquals(Integer.valueOf(0), repository.loadAll(AppSettingsEntity.class).get(0).keyboard_type);

        RuntimeEnvironment.getApplication().getSharedPreferences("update_settings", 0).edit()
                .putStringSet("days_to_install", new TreeSet<>(Arrays.asList("1", "3"))).commit();
        assertEquals("1:3", store.getUpdateSettings().days_to_install);
    }
}
