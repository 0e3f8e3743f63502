/*
 * Stateless provider that returns a new BackgroundTaskRunner on each get; InstanceHolder keeps one
 * shared factory.
 */
package unnamed;

import javax.inject.Provider;

public final class BackgroundTaskRunner_Factory implements Provider<BackgroundTaskRunner> {
    public static final class InstanceHolder {
        public static final BackgroundTaskRunner_Factory INSTANCE = new BackgroundTaskRunner_Factory();
    }

    @Override
    public BackgroundTaskRunner get() {
        return new BackgroundTaskRunner();
    }
}
