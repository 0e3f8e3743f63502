package unnamed;

/**
 * Holds the application's DI component, set by App.onCreate.
 */
public final class Injector {
    public static AppComponent component;

    private Injector() {
    }
}
