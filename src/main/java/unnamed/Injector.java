package unnamed;

/**
 * Holds the application's DI component, set by App.onCreate.
 */
public final class Injector {
    public static AppComponent2 component;

    private Injector() {
    }
}
