/*
 * Checks the key mapping list. It shows the entries of stored remote controls and hides default
 * entries until the checkbox asks for them. It also opens the editor for an existing entry or a
 * new one, and reloads from the repository when the activity resumes.
 */
package com.telvovia.stbemu.keymap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.iptvlocal.stbnew.R;

import unnamed.Injector;
import unnamed.KeyEntry;
import unnamed.KeymapRepository;
import unnamed.RemoteControl;

@RunWith(RobolectricTestRunner.class)
public class KeymapActivityTest {
    /**
     * Repository from the DI component; the activity reads the same data.
     */
    private final KeymapRepository repository = Injector.component.getKeymapRepository();

    /**
     * Stores a remote control and returns the id the repository assigned to it on insert.
     */
    private Long control(String name) {
        RemoteControl rc = new RemoteControl();
        rc.name = name;
        repository.insert(rc);
        return rc.id;
    }

    @Test
    public void listsTheKeysOfEveryControlDefaultsOnlyWhenAskedAndRefreshesOnReturn() {
        Long first = control("First");
        Long second = control("Second");
        // The INFO entry has its fifth argument set to true, and it is the one hidden until
        // default keys are shown. The list therefore starts with two rows, menu and mute.
        repository.insert(new KeyEntry(null, KeyEvent.KEYCODE_MENU, "menu", false, false, first));
        repository.insert(new KeyEntry(null, KeyEvent.KEYCODE_INFO, "info", false, true, first));
        KeyEntry own = new KeyEntry(null, KeyEvent.KEYCODE_PROG_RED, "mute", true, false, second);
        repository.insert(own);
        // Control id 99 was never inserted, so this entry appears in none of the row counts below.
        repository.insert(new KeyEntry(null, KeyEvent.KEYCODE_PROG_BLUE, "stop", false, false, 99L));

        ActivityController<KeymapActivity> controller = Robolectric.buildActivity(KeymapActivity.class).setup();
        KeymapActivity activity = controller.get();
        assertEquals(2, activity.binding.keymapList.getChildCount());
        // Row 1 must show the second control's mapping, mute.
        TextView action = activity.binding.keymapList.getChildAt(1).findViewById(R.id.keymap_item_action);
        assertEquals("mute", action.getText().toString());
        activity.binding.showDefaultKeys.setChecked(true);
        assertEquals(3, activity.binding.keymapList.getChildCount());
        activity.binding.showDefaultKeys.setChecked(false);
        assertEquals(2, activity.binding.keymapList.getChildCount());

        // Clicking a row opens the editor with that entry's id in the rc_key_id extra.
        activity.binding.keymapList.getChildAt(1).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewKeymapActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals((long) own.id, edit.getLongExtra("rc_key_id", -1));

        // The add button opens the same editor without rc_key_id, which the editor takes as a new
        // entry.
        activity.binding.addKeyButton.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewKeymapActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(false, add.hasExtra("rc_key_id"));
        // Inserting between pause and resume proves that resume reloads from the repository: two
        // rows become three.
        controller.pause();
        repository.insert(new KeyEntry(null, KeyEvent.KEYCODE_PROG_GREEN, "back", false, false, second));
        controller.resume();
        assertEquals(3, activity.binding.keymapList.getChildCount());
    }
}
