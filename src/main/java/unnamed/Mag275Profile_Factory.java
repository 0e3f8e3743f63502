/*
 * Supplies a new DeviceProfile labelled "MAG 275" on every get(); InstanceHolder keeps one shared
 * factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class Mag275Profile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final Mag275Profile_Factory INSTANCE = new Mag275Profile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("MAG 275");
    }
}
