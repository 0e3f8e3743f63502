/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class PlaybackException extends RuntimeException {
  public static final long serialVersionUID = 8517344746016032542L;

  public PlaybackException(String message) {
    super(message);
  }
}
