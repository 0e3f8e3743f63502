package unnamed;

/**
 * The portal's VLC player with subtitles. Holds what the DI component injects.
 */
public class VlcPlayerImplSubtitlesApi17 {
    public KeyEventHandler keyEventHandler;
}
