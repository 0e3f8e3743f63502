/*
 * Provider that returns a new DeviceProfile named AuraHD1 on each get; InstanceHolder keeps one
 * shared factory.
 */
package unnamed;

import javax.inject.Provider;

public final class AuraHd1Profile_Factory implements Provider<DeviceProfile> {
    public static final class InstanceHolder {
        public static final AuraHd1Profile_Factory INSTANCE = new AuraHd1Profile_Factory();
    }

    @Override
    public DeviceProfile get() {
        return new DeviceProfile("AuraHD1");
    }
}
