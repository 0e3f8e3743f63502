package unnamed;

/**
 * An action a key can be mapped to.
 */
public class ActionItem {
    public final String action;

    public ActionItem(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return action;
    }
}
