/*
 * Bridges Android SharedPreferences and typed settings objects. getAppSettings walks
 * AppSettingsEntity's public @Property fields by reflection and fills each one through convert.
 * getUpdateSettings reads a separate private preferences file by hand and puts defaults where
 * values are missing. saveAppSettings writes the result into the repository's first settings row,
 * or inserts one. The PlayerSettings getters read single preferences directly, and since nothing
 * is cached, every call sees the latest stored values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Reads the settings from the preferences each time they are asked for: the app settings from the
 * default preferences (keys equal to AppSettingsEntity's columns), the update settings from
 * "update_settings". saveAppSettings stores them as the database's settings row.
 */
public class SettingsStoreImpl implements SettingsStore {
    public final Context context;

    public final KeymapRepository repository;

    public SettingsStoreImpl(Context context, KeymapRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A preference value as the field's type: list and text preferences keep numbers as strings.
     */
    static Object convert(Object value, Class<?> type) {
        // A missing preference key gives null, which leaves a boxed field unset.
        if (value == null) {
            return null;
        }
        String text = value.toString();
        if (type == String.class) {
            return text;
        }
        // A stored Boolean passes through as it is; other values are parsed, so only text equal to
        // "true" in any case gives TRUE, and "yes" gives FALSE.
        if (type == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(text);
        }
        // For numeric types, empty text counts as unset instead of failing to parse.
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Any type other than String, Boolean or Integer gets a Long; for example "42" with
            // Integer.class gives 42, and with Long.class gives 42L.
            return type == Integer.class ? (Object) Integer.valueOf(text) : (Object) Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public SettingsGetter getAppSettings() {
        AppSettingsEntity settings = new AppSettingsEntity();
        Map<String, ?> values = preferences().getAll();
        try {
            // getFields returns public fields only, inherited ones included. Fields without
            // @Property keep their default value.
            for (Field field : AppSettingsEntity.class.getFields()) {
                if (field.isAnnotationPresent(Property.class)) {
                    // The field's name is the preference key, and the field's declared type
                    // decides the conversion.
                    field.set(settings, convert(values.get(field.getName()), field.getType()));
                }
            }
        } catch (IllegalAccessException e) {
            // Rethrown unchecked because the interface method declares no checked exceptions.
            throw new IllegalStateException(e);
        }
        return settings;
    }

    /**
     * Writes the current app settings over the stored settings row, or inserts it.
     */
    @Override
    public void saveAppSettings() {
        // The cast holds because getAppSettings builds an AppSettingsEntity on every call.
        AppSettingsEntity settings = (AppSettingsEntity) getAppSettings();
        List<AppSettingsEntity> rows = repository.loadAll(AppSettingsEntity.class);
        // Only the first stored row is kept in step. Copying its id makes update overwrite that
        // row rather than add a second one, and any further rows are left untouched.
        if (rows.isEmpty()) {
            repository.insert(settings);
        } else {
            settings.id = rows.get(0).id;
            repository.update(settings);
        }
    }

    @Override
    public UpdateSettings getUpdateSettings() {
        // This is a private file separate from the default preferences; keys missing from it get
        // the defaults below.
        Map<String, ?> values = context.getSharedPreferences("update_settings", Context.MODE_PRIVATE).getAll();
        UpdateSettings settings = new UpdateSettings();
        settings.time_to_install = (String) convert(values.get("time_to_install"), String.class);
        String days = (String) convert(values.get("days_to_install"), String.class);
        // Uses an empty string rather than null so that UpdateChecker.getNextCheckTime can split
        // it without a null check.
        settings.days_to_install = days != null ? days : "";
        Long lastCheck = (Long) convert(values.get("last_check_timestamp"), Long.class);
        // 0 when the timestamp has never been written.
        settings.last_check_timestamp = lastCheck != null ? lastCheck : 0;
        // Boolean.TRUE.equals turns a missing or null value into false.
        settings.auto_update_enabled = Boolean.TRUE.equals(convert(values.get("auto_update_enabled"), Boolean.class));
        // The stored key is update_server_url; a null result makes UpdateChecker fall back to a
        // resource string.
        settings.server_url = (String) convert(values.get("update_server_url"), String.class);
        return settings;
    }

    @Override
    public String getProxy() {
        // Returns an empty string, not null, when unset; getNetworkAddress does the same.
        return preferences().getString("proxy", "");
    }

    @Override
    public boolean isDirectMulticast() {
        return preferences().getBoolean("direct_multicast", false);
    }

    @Override
    public String getNetworkAddress() {
        return preferences().getString("network_address", "");
    }

    @Override
    public int getDefaultAspectMode() {
        // Builds the whole settings object to read this one value; a null mode maps to 0.
        Integer mode = getAppSettings().getVideoAspectRatio();
        return mode != null ? mode : 0;
    }
}
