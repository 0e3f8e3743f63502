package unnamed;

/**
 * Runs shell commands.
 */
public final class ShellUtils {
    private ShellUtils() {
    }

    public static boolean execute(String command) {
        return false;
    }
}
