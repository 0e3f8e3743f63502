package com.telvovia.stbemu.gui.menu;

import unnamed.MediaPlayerHelper;

/**
 * The audio-language menu action. Holds what the DI component injects.
 */
public class AudioLanguageActionProvider {
    public MediaPlayerHelper mediaPlayerHelper;
}
