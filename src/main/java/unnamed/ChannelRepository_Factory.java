/*
 * Stateless provider that returns a new ChannelRepository on each get; InstanceHolder keeps one
 * shared factory.
 */
package unnamed;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Provider<ChannelRepository> {
    public static final class InstanceHolder {
        public static final ChannelRepository_Factory INSTANCE = new ChannelRepository_Factory();
    }

    @Override
    public ChannelRepository get() {
        return new ChannelRepository();
    }
}
