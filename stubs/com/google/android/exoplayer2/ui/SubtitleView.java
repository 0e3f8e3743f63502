// Stand-in for ExoPlayer's SubtitleView (ExoPlayer UI, not available here): a plain view that shows
// no cues, so the player layout can hold it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SubtitleView extends View {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
