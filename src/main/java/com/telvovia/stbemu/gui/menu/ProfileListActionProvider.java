package com.telvovia.stbemu.gui.menu;

import unnamed.KeymapRepository;
import unnamed.PortalManager;
import unnamed.SettingsGetter;
import unnamed.SettingsStore;

/**
 * The profile-list menu action. Holds what the DI component injects.
 */
public class ProfileListActionProvider {
    public SettingsGetter settings;

    public SettingsStore config;

    public KeymapRepository databaseManager;

    public PortalManager portalManager;
}
