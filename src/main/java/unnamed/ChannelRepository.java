package unnamed;

/**
 * The channel repository that the DI component provides; it holds no behaviour here.
 */
public class ChannelRepository {
}
