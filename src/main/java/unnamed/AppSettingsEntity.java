/*
 * Holds one record of application settings for a DAO to map: each @Property field is one column,
 * kept as a nullable boxed value so that an unset setting reads as null rather than a default. The
 * all-arguments constructor fills every column, and the no-argument constructor leaves them all
 * null for the fields to be filled later. The class serves as both SettingsGetter and
 * SettingsSetter. Its accessors read and write the fields directly, with no validation, defaults
 * or persistence of their own. Only part of the columns have accessors, so the rest are reached
 * through the public fields.
 */
package unnamed;

import com.telvovia.stbemu.core.db.impl.models.DBSettingsDao;

public class AppSettingsEntity extends AbstractDaoEntity implements SettingsGetter, SettingsSetter {
    /**
     * Session and DAO references are marked transient, so Java serialization skips them; nothing
     * in this class assigns either one, so they stay null unless set from outside.
     */
    public transient DaoSession daoSession;
    public transient DBSettingsDao myDao;
    /**
     * Row key: it is set only by the all-arguments constructor or directly, and is read back
     * through getId.
     */
    public Long id;
    /**
     * app_version_code and app_prev_version_code have no accessors here; they are set only through
     * the constructor or the public fields.
     */
    @Property
    public Integer app_version_code;
    @Property
    public Integer app_prev_version_code;
    @Property
    public String app_mod_version;
    @Property
    public Boolean firstStart;
    @Property
    public Long profile_id;
    /**
     * The four debug_ flags, like the version fields above, have no getters or setters in this
     * class.
     */
    @Property
    public Boolean debug_threads;
    @Property
    public Boolean debug_stub;
    @Property
    public Boolean debug_injections;
    @Property
    public Boolean debug_resources;

    /**
     * From here on most fields are user-facing settings, but only some of them have a getter, and
     * fewer still have a setter.
     */
    @Property
    public Integer video_aspect_ratio;
    @Property
    public String app_language;
    @Property
    public Boolean hide_navigation_bar;
    @Property
    public Boolean always_show_overlay_buttons;
    @Property
    public Integer activity_hardware_acceleration;
    @Property
    public String screen_orientation;
    @Property
    public Integer controls_display_timeout;
    /**
     * getSettingsPassword returns this value exactly as stored, and the separate
     * settings_password_protection flag is read through getSettingsPasswordProtection; nothing
     * here links the two.
     */
    @Property
    public String settings_password;
    @Property
    public Boolean rc_enabled;
    @Property
    public String rc_device_name;
    @Property
    public String rc_password;
    @Property
    public Boolean autostart_on_boot;
    @Property
    public Boolean upnp_enabled;
    @Property
    public Boolean pause_media_in_background;
    @Property
    public Boolean network_enable_cache;
    /**
     * network_cache_size and network_enable_cache are independent columns: setting a size does not
     * turn the cache on, and turning the cache off does not clear the size.
     */
    @Property
    public Integer network_cache_size;
    @Property
    public Boolean javascript_show_alert;
    @Property
    public Integer soft_keyboard_im;
    @Property
    public Integer keyboard_type;
    @Property
    public String keyboard_pos;
    @Property
    public String keyboard_languages;
    @Property
    public String keyboard_active_language;
    @Property
    public Boolean keyboard_show_focus;
    @Property
    public Integer keyboard_size;
    /**
     * None of the ijk_ player options have accessors in this class; callers read and write them
     * through the public fields.
     */
    @Property
    public Boolean ijk_use_mediacodec;
    @Property
    public Boolean ijk_mediacodec_auto_rotate;
    @Property
    public Boolean ijk_frame_drop;
    @Property
    public Boolean ijk_opensles_enabled;
    @Property
    public String ijk_pixel_format;
    @Property
    public Integer ijk_max_fps;
    @Property
    public Integer ijk_safe_mode;
    @Property
    public Integer ijk_analyze_duration;
    @Property
    public Integer ijk_probe_size;
    @Property
    public String ijk_fflags;
    @Property
    public String ijk_user_agent;
    @Property
    public Boolean ijk_inf_buffer;
    @Property
    public Integer browser_scaling_method;
    @Property
    public Boolean recommendations_service_enabled;
    @Property
    public Boolean settings_password_protection;
    @Property
    public String temp_dir_for_updates;
    @Property
    public Boolean pip_mode_on_pause;
    @Property
    public Boolean use_system_volume_level;


    /**
     * Assigns each argument to the field of the same name, in declaration order, and any argument
     * may be null. The binding is purely positional, and many neighbouring parameters share a
     * type, such as the run of Boolean flags. So adding, removing or reordering a field without
     * changing this parameter list to match would silently move values into the wrong columns,
     * with no compile error.
     */
    public AppSettingsEntity(Long id, Integer app_version_code, Integer app_prev_version_code, String app_mod_version, Boolean firstStart, Long profile_id, Boolean debug_threads, Boolean debug_stub, Boolean debug_injections, Boolean debug_resources, Integer video_aspect_ratio, String app_language, Boolean hide_navigation_bar, Boolean always_show_overlay_buttons, Integer activity_hardware_acceleration, String screen_orientation, Integer controls_display_timeout, String settings_password, Boolean rc_enabled, String rc_device_name, String rc_password, Boolean autostart_on_boot, Boolean upnp_enabled, Boolean pause_media_in_background, Boolean network_enable_cache, Integer network_cache_size, Boolean javascript_show_alert, Integer soft_keyboard_im, Integer keyboard_type, String keyboard_pos, String keyboard_languages, String keyboard_active_language, Boolean keyboard_show_focus, Integer keyboard_size, Boolean ijk_use_mediacodec, Boolean ijk_mediacodec_auto_rotate, Boolean ijk_frame_drop, Boolean ijk_opensles_enabled, String ijk_pixel_format, Integer ijk_max_fps, Integer ijk_safe_mode, Integer ijk_analyze_duration, Integer ijk_probe_size, String ijk_fflags, String ijk_user_agent, Boolean ijk_inf_buffer, Integer browser_scaling_method, Boolean recommendations_service_enabled, Boolean settings_password_protection, String temp_dir_for_updates, Boolean pip_mode_on_pause, Boolean use_system_volume_level) {
        this.id = id;
        this.app_version_code = app_version_code;
        this.app_prev_version_code = app_prev_version_code;
        this.app_mod_version = app_mod_version;
        this.firstStart = firstStart;
        this.profile_id = profile_id;
        this.debug_threads = debug_threads;
        this.debug_stub = debug_stub;
        this.debug_injections = debug_injections;
        this.debug_resources = debug_resources;
        this.video_aspect_ratio = video_aspect_ratio;
        this.app_language = app_language;
        this.hide_navigation_bar = hide_navigation_bar;
        this.always_show_overlay_buttons = always_show_overlay_buttons;
        this.activity_hardware_acceleration = activity_hardware_acceleration;
        this.screen_orientation = screen_orientation;
        this.controls_display_timeout = controls_display_timeout;
        this.settings_password = settings_password;
        this.rc_enabled = rc_enabled;
        this.rc_device_name = rc_device_name;
        this.rc_password = rc_password;
        this.autostart_on_boot = autostart_on_boot;
        this.upnp_enabled = upnp_enabled;
        this.pause_media_in_background = pause_media_in_background;
        this.network_enable_cache = network_enable_cache;
        this.network_cache_size = network_cache_size;
        this.javascript_show_alert = javascript_show_alert;
        this.soft_keyboard_im = soft_keyboard_im;
        this.keyboard_type = keyboard_type;
        this.keyboard_pos = keyboard_pos;
        this.keyboard_languages = keyboard_languages;
        this.keyboard_active_language = keyboard_active_language;
        this.keyboard_show_focus = keyboard_show_focus;
        this.keyboard_size = keyboard_size;
        this.ijk_use_mediacodec = ijk_use_mediacodec;
        this.ijk_mediacodec_auto_rotate = ijk_mediacodec_auto_rotate;
        this.ijk_frame_drop = ijk_frame_drop;
        this.ijk_opensles_enabled = ijk_opensles_enabled;
        this.ijk_pixel_format = ijk_pixel_format;
        this.ijk_max_fps = ijk_max_fps;
        this.ijk_safe_mode = ijk_safe_mode;
        this.ijk_analyze_duration = ijk_analyze_duration;
        this.ijk_probe_size = ijk_probe_size;
        this.ijk_fflags = ijk_fflags;
        this.ijk_user_agent = ijk_user_agent;
        this.ijk_inf_buffer = ijk_inf_buffer;
        this.browser_scaling_method = browser_scaling_method;
        this.recommendations_service_enabled = recommendations_service_enabled;
        this.settings_password_protection = settings_password_protection;
        this.temp_dir_for_updates = temp_dir_for_updates;
        this.pip_mode_on_pause = pip_mode_on_pause;
        this.use_system_volume_level = use_system_volume_level;
    }

    /**
     * Leaves every field null, including id, so each getter returns null until the field is
     * assigned. The one exception is getPipModeOnPause, which needs its field to be non-null.
     */
    public AppSettingsEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * Like most getters here, returns the boxed field as is, so a caller must handle null for a
     * profile that has never been set.
     */
    @Override
    public Long getProfileId() {
        return this.profile_id;
    }

    @Override
    public Integer getVideoAspectRatio() {
        return this.video_aspect_ratio;
    }

    @Override
    public String getAppLanguage() {
        return this.app_language;
    }

    @Override
    public Boolean getHideNavigationBar() {
        return this.hide_navigation_bar;
    }

    @Override
    public Boolean getAlwaysShowOverlayButtons() {
        return this.always_show_overlay_buttons;
    }

    @Override
    public Integer getActivityHardwareAcceleration() {
        return this.activity_hardware_acceleration;
    }

    @Override
    public String getScreenOrientation() {
        return this.screen_orientation;
    }

    @Override
    public Integer getControlsDisplayTimeout() {
        return this.controls_display_timeout;
    }

    @Override
    public String getSettingsPassword() {
        return this.settings_password;
    }

    @Override
    public Boolean getRcEnabled() {
        return this.rc_enabled;
    }

    @Override
    public String getRcDeviceName() {
        return this.rc_device_name;
    }

    @Override
    public String getRcPassword() {
        return this.rc_password;
    }

    @Override
    public Boolean getAutostartOnBoot() {
        return this.autostart_on_boot;
    }

    @Override
    public Boolean getPauseMediaInBackground() {
        return this.pause_media_in_background;
    }

    @Override
    public Boolean getNetworkEnableCache() {
        return this.network_enable_cache;
    }

    @Override
    public Integer getNetworkCacheSize() {
        return this.network_cache_size;
    }

    @Override
    public Integer getSoftKeyboardIm() {
        return this.soft_keyboard_im;
    }

    @Override
    public Integer getKeyboardType() {
        return this.keyboard_type;
    }

    /**
     * Setters store the argument as given, null included, and check no range. Nothing here writes
     * the change to storage, so a new value lives only in this object until the record is saved
     * elsewhere.
     */
    @Override
    public void setFirstStart(Boolean firstStart) {
        this.firstStart = firstStart;
    }

    /**
     * video_aspect_ratio is an opaque Integer code, stored and returned unchanged; this class
     * gives no meaning to its values.
     */
    @Override
    public void setVideoAspectRatio(Integer video_aspect_ratio) {
        this.video_aspect_ratio = video_aspect_ratio;
    }

    @Override
    public void setProfileId(Long profile_id) {
        this.profile_id = profile_id;
    }

    @Override
    public void setNetworkCacheSize(Integer network_cache_size) {
        this.network_cache_size = network_cache_size;
    }

    @Override
    public void setNetworkEnableCache(Boolean network_enable_cache) {
        this.network_enable_cache = network_enable_cache;
    }

    /**
     * Stores the path string unchanged, with no check that the directory exists or is writable.
     */
    @Override
    public void setTempDirForUpdates(String temp_dir_for_updates) {
        this.temp_dir_for_updates = temp_dir_for_updates;
    }

    @Override
    public Boolean getRecommendationsServiceEnabled() {
        return this.recommendations_service_enabled;
    }

    /**
     * Unlike the other getters, this returns a primitive boolean, so Java unboxes
     * pip_mode_on_pause. The field must be non-null when this is called, or unboxing throws a
     * NullPointerException, as happens right after the no-argument constructor.
     */
    @Override
    public boolean getPipModeOnPause() {
        return pip_mode_on_pause;
    }

    /**
     * Returns the flag last set by setFirstStart or the constructor; this class never changes it
     * on its own after the first start.
     */
    @Override
    public Boolean getFirstStart() {
        return this.firstStart;
    }

    @Override
    public Boolean getSettingsPasswordProtection() {
        return this.settings_password_protection;
    }

    @Override
    public String getTempDirForUpdates() {
        return this.temp_dir_for_updates;
    }

    @Override
    public Integer getBrowserScalingMethod() {
        // browser_scaling_method is an opaque Integer code, returned unchanged.
        return this.browser_scaling_method;
    }

    @Override
    public Boolean getUseSystemVolumeLevel() {
        return this.use_system_volume_level;
    }
}
