package unnamed;

/**
 * A provider that always gives one instance handed to the component.
 */
public final class de3<T> implements ce3<T> {
    private final T instance;

    private de3(T instance) {
        this.instance = instance;
    }

    public static <T> ce3<T> a(T instance) {
        return new de3<>(lx2.m(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
