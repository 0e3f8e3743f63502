// Stands in for AndroidX mediarouter's route selector: control categories kept in a bundle under
// "controlCategories" and read from it on demand.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class Selector {
    public static final Selector EMPTY = new Selector(new Bundle());

    public final Bundle bundle;
    public List<String> categories;

    private Selector(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Selector fromBundle(Bundle bundle) {
        return bundle != null ? new Selector(bundle) : null;
    }

    void ensureCategories() {
        if (categories == null) {
            List<String> stored = bundle.getStringArrayList("controlCategories");
            categories = stored != null ? stored : new ArrayList<>();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Selector)) {
            return false;
        }
        Selector other = (Selector) o;
        ensureCategories();
        other.ensureCategories();
        return categories.equals(other.categories);
    }

    @Override
    public int hashCode() {
        ensureCategories();
        return categories.hashCode();
    }

    @Override
    public String toString() {
        ensureCategories();
        // AndroidX's MediaRouteSelector writes its class name, MediaRouteSelector, at the start of
        // this text; this stub writes Selector there instead.
        return "Selector{ controlCategories=" + categories + " }";
    }
}
