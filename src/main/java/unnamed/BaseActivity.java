package unnamed;

import android.app.Activity;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends Activity {
}
