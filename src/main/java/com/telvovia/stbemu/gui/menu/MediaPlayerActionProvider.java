package com.telvovia.stbemu.gui.menu;

import unnamed.MediaPlayerHelper;
import unnamed.SettingsStore;

/**
 * The media-player menu action. Holds what the DI component injects.
 */
public class MediaPlayerActionProvider {
    public MediaPlayerHelper mediaPlayerHelper;

    public SettingsStore config;
}
