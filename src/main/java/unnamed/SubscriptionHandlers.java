/*
 * Holds one shared subscribe callback that accepts any Disposable and does nothing with it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscriptionHandlers {
    public static final Consumer<Disposable> ON_SUBSCRIBE = disposable -> {
    };

    private SubscriptionHandlers() {
    }
}
