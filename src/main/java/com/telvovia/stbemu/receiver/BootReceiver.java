package com.telvovia.stbemu.receiver;

import unnamed.SettingsGetter;
import unnamed.StartupHelper;

/**
 * Receives the boot broadcast. Holds what the DI component injects.
 */
public class BootReceiver {
    public SettingsGetter settings;

    public StartupHelper startupHelper;
}
