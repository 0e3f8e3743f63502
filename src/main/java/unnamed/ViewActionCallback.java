/*
 * Receives actions from a view along with an ActionInfo carrying a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface ViewActionCallback {
    boolean onAction(View sender, ActionInfo info);

    abstract class ActionInfo {
        public Bundle extras;
    }
}
