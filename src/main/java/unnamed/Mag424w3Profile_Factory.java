/*
 * Supplies a new DeviceProfile labelled "MAG 424w3", with a lowercase w, on every get();
 * InstanceHolder keeps one factory.
 */
package unnamed;

import javax.inject.Provider;

public final class Mag424w3Profile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final Mag424w3Profile_Factory INSTANCE = new Mag424w3Profile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("MAG 424w3");
    }
}
