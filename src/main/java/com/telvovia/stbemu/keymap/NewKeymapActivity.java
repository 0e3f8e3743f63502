/*
 * Edits one key mapping: the user presses a key on a remote, picks an action and the long-press
 * option, then saves, reloads or deletes the entry through the injected KeymapRepository. Started
 * with an "rc_key_id" extra, it loads that entry and its remote control; otherwise it starts from
 * a blank entry. Key presses set keyCode and keyPressed, and look up or create the remote control
 * by device name. onSaveClicked reads these fields, and each save or confirmed delete ends with
 * keyMapListener.onKeymapChanged and finish.
 */
package com.telvovia.stbemu.keymap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iptvlocal.stbnew.R;
import com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;

import unnamed.ActionItem;
import unnamed.ActionSpinnerAdapter;
import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.DaoRepository;
import unnamed.Injector;
import unnamed.KeyEntry;
import unnamed.KeymapRepository;
import unnamed.LifecycleCallback;
import unnamed.NewKeymapBinding;
import unnamed.RemoteControl;
import unnamed.ToastUtils;
import unnamed.Logger;

public class NewKeymapActivity extends BaseActivity {

    public KeymapRepository keymapDao;

    public LifecycleCallback keyMapListener;

    public NewKeymapBinding binding;

    public ActionSpinnerAdapter actionAdapter;

    public RemoteControl remoteControl = null;

    public KeyEntry keyEntry = null;

    /**
     * Gate for saving. It is set by any key-up, including the navigation keys that are not mapped,
     * and by the spinner selection callbacks.
     */
    public boolean keyPressed = false;

    /**
     * Last key code shown by showKeyCode or taken from a loaded entry; it is copied into the entry
     * on save.
     */
    public int keyCode;

    /**
     * Injection runs in the constructor, so keymapDao and keyMapListener are set before onCreate
     * reads them.
     */
    public NewKeymapActivity(){
        Injector.component.injectNewKeymapActivity(this);
    }

    public void onSaveClicked(View view) {
        // Saving needs both the keyPressed flag and a resolved remote control; otherwise only a
        // toast is shown.
        if (keyPressed && this.remoteControl != null) {

            if(keyEntry == null)
                keyEntry = new KeyEntry();

            keyEntry.key = keyCode;


            keyEntry.action = ((ActionItem) binding.actionSpinner.getSelectedItem()).action;
            keyEntry.is_long_press = binding.longPressCheckbox.isChecked();
            keyEntry.remoteControlId = this.remoteControl.id;
            // Entries saved here are always stored as user entries, even when the loaded one was a
            // default.
            keyEntry.is_default = false;

            // A non-null id means the entry came from the database, so it is updated in place.
            if (keyEntry.id != null) {
                keymapDao.update(keyEntry);
            } else {
                try {
                    // The duplicate check matches remote control, long-press flag and action, not
                    // the key code. So a second key for the same action on the same control is
                    // refused with a toast.
                    KeyEntry existing = ((DaoRepository) keymapDao).queryUnique(KeyEntry.class,
                                            DBRcKeyDao.Properties.RemoteControlId.eq(keyEntry.remoteControlId),
                                            DBRcKeyDao.Properties.Is_long_press.eq(keyEntry.is_long_press),
                                            DBRcKeyDao.Properties.Action.eq(keyEntry.action));
                    if(existing == null)
                        keymapDao.insert(keyEntry);
                    else
                        ToastUtils.show(this, getString(R.string.keymap_entry_not_saved_already_exists));
                } catch (Exception e) {
                    // Errors are reported and logged, and the screen still closes below.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Logger.root.error(e);

                }
            }
        }
        else {
            ToastUtils.show(this, getString(R.string.keymap_entry_not_saved));
        }

        // Runs on every path, including refused or failed saves.
        keyMapListener.onKeymapChanged();
        finish();
    }

    /**
     * For a new entry this resets to a blank KeyEntry. For a stored one it re-reads the saved
     * values, discarding unsaved edits, and then refreshes the views.
     */
    public void onReloadClicked(View view) {
        if(keyEntry.id == null)
            keyEntry = new KeyEntry(null, 0, "",false,false,0L);
        else
            keyEntry = keymapDao.load(KeyEntry.class, keyEntry.id);
        updateViewFromEntry();
    }

    public void onDeleteClicked(View view) {
        // An entry that was never saved has no row to delete.
        if (keyEntry.id == null) {
            ToastUtils.show(this, getString(R.string.cannot_delete_keymap_not_found));
            finish();
        } else {
            AlertDialog confirmationDialog = new AlertDialog.Builder(this).create();
            confirmationDialog.setTitle(getString(R.string.warning_title));
            confirmationDialog.setMessage(getString(R.string.delete_keymap_entry));
            confirmationDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.btn_ok),
                    this::onDeleteConfirmed);
            confirmationDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.btn_cancel), (dialog, which) -> confirmationDialog.dismiss());
            confirmationDialog.show();
        }
    }

    /**
     * KeyEvent.keyCodeToString returns a symbolic name for known codes and the bare number for
     * unknown ones. When the text parses as a number it already is the code, so the second line is
     * cleared. Otherwise the name is shown with the numeric code formatted on the line below it.
     */
    public final void showKeyCode(int keyCode) {
        this.keyCode = keyCode;
        String keyString = KeyEvent.keyCodeToString(keyCode);
        try {
            Integer.parseInt(keyString);
            binding.keyName.setText(keyString);
            binding.keyCodeText.setText("");
        }
        catch (NumberFormatException e) {
            binding.keyName.setText(keyString);
            binding.keyCodeText.setText(String.format( getString(R.string.pressed_key_code),
                    keyCode));
        }
    }

    /**
     * Remote controls are keyed by name. The first key from a device with a new name inserts a
     * record with that name and descriptor, and later keys from the same name reuse it without
     * touching its descriptor.
     */
    public final void selectRemoteControl(String controlName, String descriptor) {

        binding.remoteControlName.setText(controlName);

        remoteControl = ((DaoRepository) keymapDao).queryUnique(RemoteControl.class,
                DBRemoteControlDao.Properties.Name.eq(controlName));
        if(remoteControl == null) {
            remoteControl = new RemoteControl();
            remoteControl.name = controlName;
            remoteControl.descriptor = descriptor;
            keymapDao.insert(remoteControl);
        }
    }

    public final void updateViewFromEntry() {

        showKeyCode(keyEntry.key);

        // Select the spinner item that matches the entry's action
        for (int i = 0; i < actionAdapter.getCount(); i++) {
            if(actionAdapter.getItem(i).action.equals(keyEntry.action)) {
                binding.actionSpinner.setSelection(i);
                break;
            }
        }

        binding.longPressCheckbox.setChecked(keyEntry.is_long_press);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.initActivity(this);

        setTitle(R.string.keymap_key_configuration);

        binding = (NewKeymapBinding) DataBindingUtil.setContentView(this,R.layout.fragment_keymap_add_key);

        actionAdapter = new ActionSpinnerAdapter(this, R.layout.keymap_action_item);
        binding.actionSpinner.setAdapter(actionAdapter);

        binding.actionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                keyPressed = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                keyPressed = true;
            }
        });

        Intent val = getIntent();

        if (val != null) {
            // Get activity start-up parameters
            Bundle data = val.getExtras();
            if (null != data && data.containsKey("rc_key_id")) {
                Long key_id = data.getLong("rc_key_id");

                keyEntry = keymapDao.load(KeyEntry.class, key_id);

                // The stored key becomes the current key, so saving without pressing a new key
                // keeps it.
                keyCode = keyEntry.key;

                remoteControl = keymapDao.load(RemoteControl.class,
                        keyEntry.remoteControlId);
            }
            else {
                keyEntry = new KeyEntry(null, 0, "",false,false,0L);
            }
        }

        // Re-resolving by name fills in the remote control label for an entry whose control is a
        // stored record.
        if (remoteControl != null && remoteControl.id != null)
            selectRemoteControl(remoteControl.name, remoteControl.descriptor);

        // Must follow the spinner setup, since selecting the action searches actionAdapter.
        updateViewFromEntry();

        binding.cancelButton.setOnClickListener(view -> finish());
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.reloadButton.setOnClickListener(this::onReloadClicked);

        binding.deleteButton.setOnClickListener(this::onDeleteClicked);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        keyPressed = true;

        // These keys are not captured: the method returns false before any remote control or key
        // code is changed.
        switch (event.getKeyCode()) {
            // Navigation, center and enter keys cannot be mapped
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return false;
        }

        String msg = "Key pressed: " + keyCode + ", event: " + event;

        // Events without an input device are attributed to one shared placeholder control name.
        InputDevice device = event.getDevice();
        if(device!=null)
            selectRemoteControl(device.getName(), device.getDescriptor());
        else
            selectRemoteControl("- unknown device -", "");

        showKeyCode(keyCode);

        return true;
    }

    /**
     * Deletes by id, then notifies and closes the same way a save does.
     */
    public void onDeleteConfirmed(DialogInterface dialog, int which) {
        keymapDao.delete(KeyEntry.class, keyEntry.id);
        keyMapListener.onKeymapChanged();
        finish();
    }
}
