package com.telvovia.stb.emu.core.ui.impl.dialogs.web;

import android.app.DialogFragment;

import unnamed.KeymapRepository;

/**
 * Shown when the portal host cannot be found. Holds what the DI component injects.
 */
public class HostNotFoundDialog extends DialogFragment {
    public KeymapRepository databaseManager;
}
