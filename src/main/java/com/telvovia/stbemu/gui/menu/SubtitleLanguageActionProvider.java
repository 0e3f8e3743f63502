package com.telvovia.stbemu.gui.menu;

import unnamed.MediaPlayerHelper;

/**
 * The subtitle-language menu action. Holds what the DI component injects.
 */
public class SubtitleLanguageActionProvider {
    public MediaPlayerHelper mediaPlayerHelper;
}
