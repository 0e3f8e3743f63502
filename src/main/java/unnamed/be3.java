package unnamed;

/**
 * Wraps a provider so that its instance is made once and then shared, also between threads.
 */
public final class be3<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<? extends T> provider;
    private volatile Object instance = UNSET;

    private be3(Provider<? extends T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> b(Provider<? extends T> delegate) {
        lx2.l(delegate);
        return delegate instanceof be3 ? (Provider<T>) delegate : new be3<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
