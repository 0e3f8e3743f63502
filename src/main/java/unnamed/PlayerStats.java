package unnamed;

/**
 * Playback statistics of the players.
 */
public class PlayerStats {
}
