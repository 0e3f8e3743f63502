/*
 * Supplies a new DeviceProfile labelled "MAG 260" on every get(); InstanceHolder keeps one shared
 * factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class Mag260Profile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final Mag260Profile_Factory INSTANCE = new Mag260Profile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("MAG 260");
    }
}
