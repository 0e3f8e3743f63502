/*
 * Builds the DI component once at application start, stores it in Injector.component, then fills
 * the App's own fields from it.
 */
package com.telvovia.stbemu;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.DaggerAppComponent;
import unnamed.DispatchingAndroidInjector;
import unnamed.Injector;

/**
 * Builds the DI component before any screen is made.
 */
public class App extends Application {
    public AnalyticsTracker analyticsTracker;

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // FLAG_DEBUGGABLE in the application flags gives build type 1; otherwise the build type is
        // 0.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AppComponent component = DaggerAppComponent.builder()
                .context(this)
                .application(this)
                .buildType(debuggable ? 1 : 0)
                .build();
        // The component is stored before injectApp, so any code that reads Injector.component
        // after this finds it set.
        Injector.component = component;
        component.injectApp(this);
    }
}
