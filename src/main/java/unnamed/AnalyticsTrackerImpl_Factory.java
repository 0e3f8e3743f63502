/*
 * Provider that builds a new AnalyticsTrackerImpl on each get, from its three injected providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AnalyticsTrackerImpl_Factory implements Provider<AnalyticsTrackerImpl> {
    private final Provider<String> trackerIdProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Integer> buildTypeProvider;

    public AnalyticsTrackerImpl_Factory(Provider<String> trackerIdProvider, Provider<Context> contextProvider, Provider<Integer> buildTypeProvider) {
        this.trackerIdProvider = trackerIdProvider;
        this.contextProvider = contextProvider;
        this.buildTypeProvider = buildTypeProvider;
    }

    @Override
    public AnalyticsTrackerImpl get() {
        // Each provider is asked again on every call, so nothing is cached here; the arguments
        // follow the constructor order: id, context, build type.
        return new AnalyticsTrackerImpl(trackerIdProvider.get(), contextProvider.get(), buildTypeProvider.get());
    }
}
