package unnamed;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import com.iptvlocal.stbnew.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void resourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("STB settings", context.getString(R.string.app_name));
    }
}
