package unnamed;

import java.util.List;

/**
 * The answer of an update check; availableUpdates is null when there are none.
 */
public class UpdateResult {
    public List<UpdateInfo> availableUpdates;
}
