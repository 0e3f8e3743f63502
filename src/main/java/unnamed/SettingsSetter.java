/*
 * Declares writers for only six settings: first start, video aspect ratio, profile id, network
 * cache on/off and size, and the temp directory for updates.
 */
package unnamed;

/**
 * Write access to the app settings.
 */
public interface SettingsSetter {
    void setFirstStart(Boolean firstStart);

    void setVideoAspectRatio(Integer videoAspectRatio);

    void setProfileId(Long profileId);

    void setNetworkCacheSize(Integer networkCacheSize);

    void setNetworkEnableCache(Boolean networkEnableCache);

    void setTempDirForUpdates(String tempDirForUpdates);
}
