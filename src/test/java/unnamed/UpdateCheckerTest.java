package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private Calendar nextCheck(String days, String time) {
        RuntimeEnvironment.getApplication().getSharedPreferences("update_settings", Context.MODE_PRIVATE).edit()
                .putString("days_to_install", days).putString("time_to_install", time).commit();
        AppComponent2 c = Injector.component;
        return new UpdateChecker(new BackendApi(), c.getKeymapRepository(), c.getSettingsGetter(), c.getSettingsStore())
                .getNextCheckTime();
    }

    @Test
    public void nextCheckIsTheNextChosenDayAtTheChosenTime() {
        long now = System.currentTimeMillis();
        Calendar next = nextCheck("4", "03:30");

        assertEquals(Calendar.WEDNESDAY, next.get(Calendar.DAY_OF_WEEK));
        assertEquals(3, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, next.get(Calendar.MINUTE));
        assertTrue(next.getTimeInMillis() > now);
        assertTrue(next.getTimeInMillis() <= now + 7L * 24 * 3600 * 1000);
    }

    @Test
    public void noChosenDayGivesNoNextCheck() {
        assertNull(nextCheck("", "03:30"));
    }
}
