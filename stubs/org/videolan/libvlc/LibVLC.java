// Stand-in for libVLC's LibVLC (native Android library, not available here): keeps its options;
// getOptions() is there for tests only.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    private final List<String> options;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        this.options = new ArrayList<>(options);
    }

    public void setUserAgent(String name, String http) {
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }

    public List<String> getOptions() {
        return options;
    }
}
