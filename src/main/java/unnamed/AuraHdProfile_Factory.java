/*
 * Provider that returns a new DeviceProfile named AuraHD on each get; InstanceHolder keeps one
 * shared factory.
 */
package unnamed;

import javax.inject.Provider;

public final class AuraHdProfile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final AuraHdProfile_Factory INSTANCE = new AuraHdProfile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("AuraHD");
    }
}
