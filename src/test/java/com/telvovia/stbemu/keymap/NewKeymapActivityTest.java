/*
 * Checks the key mapping editor by driving it through its views and then reading the shared
 * repository. It covers recording a key from an input device and saving it for that device's
 * remote control. It also covers refusing navigation keys, empty and duplicate entries, editing
 * and reloading a stored entry, and deleting after confirmation.
 */
package com.telvovia.stbemu.keymap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.Injector;
import unnamed.KeyEntry;
import unnamed.KeyEventHandlerImpl;
import unnamed.KeymapRepository;
import unnamed.RemoteControl;

@RunWith(RobolectricTestRunner.class)
public class NewKeymapActivityTest {
    private final KeymapRepository repository = Injector.component.getKeymapRepository();

    /**
     * Opens the editor. A null id means a new entry; otherwise the id goes in rc_key_id so the
     * stored entry is loaded.
     */
    private static NewKeymapActivity open(Long keyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewKeymapActivity.class);
        if (keyId != null) {
            intent.putExtra("rc_key_id", (long) keyId);
        }
        return Robolectric.buildActivity(NewKeymapActivity.class, intent).setup().get();
    }

    /**
     * Sends a key-up from a built input device and returns what onKeyUp reports. The device name
     * becomes the remote control name. The descriptor is built from the name, so the same name
     * always gives the same device.
     */
    private static boolean press(NewKeymapActivity activity, int keyCode, String deviceName) {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
        shadowOf(event).setDevice(InputDeviceBuilder.newBuilder().setName(deviceName).setDescriptor("d-" + deviceName).build());
        return activity.onKeyUp(keyCode, event);
    }

    /**
     * Selects the spinner item whose action matches; if none matches, the selection stays as it
     * was.
     */
    private static void choose(NewKeymapActivity activity, String action) {
        for (int i = 0; i < activity.actionAdapter.getCount(); i++) {
            if (activity.actionAdapter.getItem(i).action.equals(action)) {
                activity.binding.actionSpinner.setSelection(i);
            }
        }
    }

    /**
     * Stores one MENU mapping on a new control named Remote and returns it with its assigned id.
     */
    private KeyEntry storedEntry(String action, boolean longPress) {
        RemoteControl rc = new RemoteControl();
        rc.name = "Remote";
        repository.insert(rc);
        KeyEntry entry = new KeyEntry(null, KeyEvent.KEYCODE_MENU, action, longPress, false, rc.id);
        repository.insert(entry);
        return entry;
    }

    @Test
    public void keyFromADeviceIsSavedForItsControl() {
        NewKeymapActivity activity = open(null);
        // A key that is taken makes onKeyUp return true and fills in the device name and the key
        // code's name.
        assertTrue(press(activity, KeyEvent.KEYCODE_PROG_RED, "Remote A"));
        assertEquals("Remote A", activity.binding.remoteControlName.getText().toString());
        assertEquals(KeyEvent.keyCodeToString(KeyEvent.KEYCODE_PROG_RED), activity.binding.keyName.getText().toString());
        choose(activity, "mute");
        // Long press is checked here so that the lookup by key with long press true below finds
        // the mapping.
        activity.binding.longPressCheckbox.setChecked(true);
        activity.binding.saveButton.performClick();
        assertTrue(activity.isFinishing());

        // Exactly one control is created for the device, and the saved entry points at it.
        List<RemoteControl> controls = repository.loadAll(RemoteControl.class);
        assertEquals(1, controls.size());
        KeyEntry saved = repository.loadAll(KeyEntry.class).get(0);
        assertEquals(controls.get(0).id, saved.remoteControlId);
        // The activity's key map listener must see the new mapping at once, looked up by key code
        // and long-press flag.
        assertEquals("mute", ((KeyEventHandlerImpl) activity.keyMapListener).getAction(KeyEvent.KEYCODE_PROG_RED, true));

        // A key from the same device in a new editor must reuse the stored control, not add a
        // second one.
        assertTrue(press(open(null), KeyEvent.KEYCODE_PROG_RED, "Remote A"));
        assertEquals(1, repository.loadAll(RemoteControl.class).size());
    }

    @Test
    public void navigationKeysAreNotRecordedAndNoKeyIsNotSaved() {
        NewKeymapActivity activity = open(null);
        // DPAD and ENTER keys are not recorded: onKeyUp returns false and no control name is
        // shown.
        assertFalse(press(activity, KeyEvent.KEYCODE_DPAD_UP, "Remote A"));
        assertFalse(press(activity, KeyEvent.KEYCODE_ENTER, "Remote A"));
        assertEquals("", activity.binding.remoteControlName.getText().toString());
        // With no key recorded, save shows this toast and stores neither a control nor an entry.
        activity.binding.saveButton.performClick();
        assertEquals("Entry not saved: press a key or choose an action first", ShadowToast.getTextOfLatestToast());
        assertTrue(repository.loadAll(RemoteControl.class).isEmpty());
        assertTrue(repository.loadAll(KeyEntry.class).isEmpty());
    }

    @Test
    public void aDuplicateActionIsRefused() {
        // A stored entry already maps mute, so saving mute for another key is refused with a toast
        // and the count stays at one.
        storedEntry("mute", false);
        NewKeymapActivity activity = open(null);
        press(activity, KeyEvent.KEYCODE_PROG_BLUE, "Remote");
        choose(activity, "mute");
        activity.binding.saveButton.performClick();
        assertEquals("Entry not saved: this action is already mapped", ShadowToast.getTextOfLatestToast());
        assertEquals(1, repository.loadAll(KeyEntry.class).size());
    }

    @Test
    public void aLookupMatchingTwoEntriesIsRefusedAndNothingIsSaved() {
        // Two stored entries now map mute. In that case save shows no toast, adds nothing and
        // still finishes the activity.
        KeyEntry entry = storedEntry("mute", false);
        repository.insert(new KeyEntry(null, KeyEvent.KEYCODE_INFO, "mute", false, true, entry.remoteControlId));
        NewKeymapActivity activity = open(null);
        press(activity, KeyEvent.KEYCODE_PROG_BLUE, "Remote");
        choose(activity, "mute");
        activity.binding.saveButton.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, repository.loadAll(KeyEntry.class).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingUpdatesInPlaceAndReloadRestores() {
        KeyEntry entry = storedEntry("mute", false);
        // Opening with the stored id loads the control name and the action into the views.
        NewKeymapActivity activity = open(entry.id);
        assertEquals("Remote", activity.binding.remoteControlName.getText().toString());
        assertEquals("mute", ((unnamed.ActionItem) activity.binding.actionSpinner.getSelectedItem()).action);
        activity.binding.longPressCheckbox.setChecked(true);
        // Reload discards the unsaved checkbox change and restores the stored long-press value,
        // false.
        activity.binding.reloadButton.performClick();
        assertFalse(activity.binding.longPressCheckbox.isChecked());

        choose(activity, "stop");
        // Save updates the same row: one entry with the same id and the new action, and the key is
        // still MENU.
        activity.binding.saveButton.performClick();
        repository.refresh();
        List<KeyEntry> entries = repository.loadAll(KeyEntry.class);
        assertEquals(1, entries.size());
        assertEquals(entry.id, entries.get(0).id);
        assertEquals("stop", entries.get(0).action);
        assertEquals(KeyEvent.KEYCODE_MENU, entries.get(0).key);

        NewKeymapActivity blank = open(null);
        // On a new entry, reload clears the recorded key back to code 0, and the name of code 0 is
        // then shown.
        press(blank, KeyEvent.KEYCODE_PROG_RED, "Remote");
        blank.binding.reloadButton.performClick();
        assertEquals(0, blank.keyEntry.key);
        assertEquals(KeyEvent.keyCodeToString(0), blank.binding.keyName.getText().toString());
    }

    @Test
    public void deleteAsksFirstAndDeletesOnOk() {
        KeyEntry entry = storedEntry("mute", false);
        NewKeymapActivity activity = open(entry.id);
        // Delete asks first. The negative button keeps the entry and leaves the activity open; the
        // looper is idled so the click's work runs before the checks.
        activity.binding.deleteButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this key mapping?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, repository.loadAll(KeyEntry.class).size());
        assertFalse(activity.isFinishing());

        activity.binding.deleteButton.performClick();
        // The positive button deletes the row and finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(repository.load(KeyEntry.class, entry.id));
        assertTrue(activity.isFinishing());

        NewKeymapActivity blank = open(null);
        // A new entry has nothing stored to delete, so a toast says so and the activity finishes.
        blank.binding.deleteButton.performClick();
        assertEquals("Cannot delete: the entry is not stored", ShadowToast.getTextOfLatestToast());
        assertTrue(blank.isFinishing());
    }
}
