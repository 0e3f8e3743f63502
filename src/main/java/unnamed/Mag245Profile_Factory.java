/*
 * Supplies a new DeviceProfile labelled "MAG 245" on every get(); InstanceHolder keeps one shared
 * factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class Mag245Profile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final Mag245Profile_Factory INSTANCE = new Mag245Profile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("MAG 245");
    }
}
