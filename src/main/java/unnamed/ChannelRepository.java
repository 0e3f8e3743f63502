package unnamed;

/**
 * Holds the channels of the current portal.
 */
public class ChannelRepository {
}
