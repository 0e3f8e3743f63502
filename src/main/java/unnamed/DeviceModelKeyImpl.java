/*
 * Identifies a model by four strings so that it can key a hash map. Both equality and the hash
 * code use all four fields, while toString shows only the model name.
 */
package unnamed;

import java.util.Arrays;

/**
 * A model's vendor, family, model name and id; equal when all four are.
 */
public class DeviceModelKeyImpl implements DeviceModelKey {
    public final String vendor;
    public final String family;
    public final String model;
    public final String id;

    public DeviceModelKeyImpl(String vendor, String family, String model, String id) {
        this.vendor = vendor;
        this.family = family;
        this.model = model;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceModelKeyImpl)) {
            return false;
        }
        DeviceModelKeyImpl other = (DeviceModelKeyImpl) o;
        // The fields are dereferenced directly, so a null field in this key throws
        // NullPointerException.
        return vendor.equals(other.vendor) && family.equals(other.family) && model.equals(other.model) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same four fields that equals compares, so equal keys always
        // give equal codes.
        return Arrays.hashCode(new Object[]{vendor, family, model, id});
    }

    @Override
    public String toString() {
        // Only the model name is shown, so two keys that differ in their other fields can print
        // alike.
        return model;
    }
}
