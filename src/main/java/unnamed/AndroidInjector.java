package unnamed;

/**
 * Fills the fields of one instance.
 */
public interface AndroidInjector<T> {
    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
