package unnamed;

import java.util.List;

/**
 * The outcome of an update check; a null list means no updates.
 */
public class UpdateResult {
    @SuppressWarnings("rawtypes")
    public List availableUpdates;
}
