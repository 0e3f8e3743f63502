/*
 * Player screen that only holds its services as public fields, so AppComponent.injectMainActivity
 * can set them from outside. Nothing in this class assigns or reads them, so they stay null until
 * that injection runs.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;

import com.telvovia.stbemu.App;

import unnamed.AnalyticsTracker;
import unnamed.ChannelRepository;
import unnamed.ConnectionManager;
import unnamed.FavoritesManager;
import unnamed.KeyEventHandler;
import unnamed.KeymapRepository;
import unnamed.MediaPlayerHelper;
import unnamed.PlayerController;
import unnamed.PortalManager;
import unnamed.SettingsGetter;
import unnamed.SettingsStore;
import unnamed.UpdateManager;
import unnamed.UpnpServiceProvider;

/**
 * The player screen. Holds what the DI component injects.
 */
public class MainActivity extends Activity {
    public MediaPlayerHelper mediaPlayerHelper;

    public SettingsGetter settings;

    public SettingsStore config;

    public KeymapRepository databaseManager;

    public KeyEventHandler keyEventHandler;

    public PlayerController playerController;

    public UpdateManager updateChecker;

    public PortalManager portalManager;

    public FavoritesManager favoritesManager;

    public UpnpServiceProvider upnpServiceProvider;

    public ConnectionManager connectionManager;

    /**
     * The App instance, which is likewise set only by injection.
     */
    public App app;

    public AnalyticsTracker analyticsTracker;

    public ChannelRepository channelRepository;
}
