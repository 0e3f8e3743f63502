package unnamed;

import java.io.IOException;

/**
 * Runs shell commands.
 */
public final class ShellUtils {
    private ShellUtils() {
    }

    /** True when the command ran and exited with 0. */
    public static boolean execute(String command) {
        try {
            return Runtime.getRuntime().exec(command).waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
