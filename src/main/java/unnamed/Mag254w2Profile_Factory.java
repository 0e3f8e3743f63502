/*
 * Supplies a new DeviceProfile labelled "MAG 254W2" on every get(); InstanceHolder keeps one
 * shared factory instance.
 */
package unnamed;

import javax.inject.Provider;

public final class Mag254w2Profile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final Mag254w2Profile_Factory INSTANCE = new Mag254w2Profile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("MAG 254W2");
    }
}
