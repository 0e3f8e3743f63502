/*
 * Declares read-only getters for the app settings, mostly boxed types so that an unset preference
 * can come back as null. The one exception is the pip-mode flag, which is primitive.
 * SettingsStoreImpl.getAppSettings returns an AppSettingsEntity as this type, filled field by
 * field from the default preferences. It inherits SettingsSource, which adds no members.
 */
package unnamed;

/**
 * Read access to the app settings; each getter may return null unless noted.
 */
public interface SettingsGetter extends SettingsSource {
    Long getProfileId();

    /**
     * SettingsStoreImpl.getDefaultAspectMode reads this value and uses 0 when it is null.
     */
    Integer getVideoAspectRatio();

    String getAppLanguage();

    Boolean getHideNavigationBar();

    Boolean getAlwaysShowOverlayButtons();

    Integer getActivityHardwareAcceleration();

    String getScreenOrientation();

    Integer getControlsDisplayTimeout();

    String getSettingsPassword();

    Boolean getRcEnabled();

    String getRcDeviceName();

    String getRcPassword();

    Boolean getAutostartOnBoot();

    Boolean getPauseMediaInBackground();

    Boolean getNetworkEnableCache();

    Integer getNetworkCacheSize();

    Integer getSoftKeyboardIm();

    Integer getKeyboardType();

    Boolean getRecommendationsServiceEnabled();

    /** Never null: an unset value throws. */
    boolean getPipModeOnPause();

    Boolean getFirstStart();

    Boolean getSettingsPasswordProtection();

    String getTempDirForUpdates();

    Integer getBrowserScalingMethod();

    Boolean getUseSystemVolumeLevel();
}
