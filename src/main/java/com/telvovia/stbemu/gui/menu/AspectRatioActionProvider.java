package com.telvovia.stbemu.gui.menu;

import unnamed.KeymapRepository;
import unnamed.MediaPlayerHelper;
import unnamed.SettingsGetter;

/**
 * The aspect-ratio menu action. Holds what the DI component injects.
 */
public class AspectRatioActionProvider {
    public KeymapRepository databaseManager;

    public SettingsGetter settings;

    public MediaPlayerHelper playerManager;
}
