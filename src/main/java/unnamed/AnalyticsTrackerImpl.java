package unnamed;

import android.content.Context;

/**
 * The usage tracker that the DI component provides; it holds no behaviour here.
 */
public class AnalyticsTrackerImpl implements AnalyticsTracker {
    public final String trackerId;

    public final Context context;

    public final Integer buildType;

    public AnalyticsTrackerImpl(String trackerId, Context context, Integer buildType) {
        this.trackerId = trackerId;
        this.context = context;
        this.buildType = buildType;
    }
}
