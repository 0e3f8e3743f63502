/*
 * Stand-in for the AppCompat AlertDialog and its Builder, on the framework's AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class z extends AlertDialog {
    protected z(Context context) {
        super(context);
    }

    /** setMessage. */
    public void f(CharSequence message) {
        setMessage(message);
    }

    /** setButton. */
    public void e(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    /** The Builder. */
    public static class a {
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** create. */
        public z a() {
            return new z(context);
        }
    }
}
