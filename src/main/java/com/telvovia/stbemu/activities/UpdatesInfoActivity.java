/*
 * Screen listing update info. On create it shows the stored last-check time, then runs
 * checkForUpdates on an IO thread. Back on the main thread it fills a list with one line per
 * offered update, or adds one error line. The running check is disposed in onDestroy.
 */
package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.iptvlocal.stbnew.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.DaggerAppComponent;
import unnamed.Injector;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;
import unnamed.UpdateResult;

/**
 * Shows the time of the last update check and the updates the server offers now.
 */
public class UpdatesInfoActivity extends Activity {
    public UpdateManager updateManager;
    private ArrayAdapter<String> adapter;
    private Disposable check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.updates_info_title);
        setContentView(R.layout.activity_updates_info);
        // The cast needs Injector.component to be the DaggerAppComponent that App builds; get on
        // its provider yields the UpdateManager.
        updateManager = ((DaggerAppComponent) Injector.component).updateCheckerProvider.get();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.updates_list)).setAdapter(adapter);
        // Shown first, so the label is filled while the check is still running.
        showLastCheck();
        check = updateManager.checkForUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUpdates, error -> adapter.add(getString(R.string.msg_error)));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks, so a result that arrives later never touches this
        // destroyed activity's adapter.
        check.dispose();
        super.onDestroy();
    }

    private void showLastCheck() {
        // The timestamp is read as milliseconds since the epoch; a value of 0 shows the epoch in
        // local time.
        long last = Injector.component.getSettingsStore().getUpdateSettings().last_check_timestamp;
        ((TextView) findViewById(R.id.updates_last_check)).setText(getString(R.string.pref_last_check_timestamp)
                + ": " + DateFormat.format("dd-MM-yyyy HH:mm:ss", last));
    }

    private void showUpdates(UpdateResult result) {
        showLastCheck();
        // Clearing first means a null update list leaves the list empty.
        adapter.clear();
        if (result.availableUpdates != null) {
            for (UpdateInfo update : result.availableUpdates) {
                adapter.add(getString(R.string.update_item, update.versionName, update.versionCode, update.changelog));
            }
        }
    }
}
