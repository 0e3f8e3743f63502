/*
 * Supplies a new PlayerStats on every get(); InstanceHolder keeps one shared factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerStats_Factory implements Provider<PlayerStats> {
    public static final class InstanceHolder {
        public static final PlayerStats_Factory INSTANCE = new PlayerStats_Factory();
    }

    @Override
    public PlayerStats get() {
        return new PlayerStats();
    }
}
