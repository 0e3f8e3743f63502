package com.telvovia.stbemu.gui.fragments;

import android.app.Fragment;

import unnamed.KeyEventHandler;
import unnamed.MediaPlayerHelper;

/**
 * The on-screen buttons. Holds what the DI component injects.
 */
public class ScreenButtonsFragment extends Fragment {
    public KeyEventHandler keyEventHandler;

    public MediaPlayerHelper mediaPlayerHelper;
}
