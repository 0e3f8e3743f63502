/*
 * Enumerates the buffer policy choices; it has no fields or methods.
 */
package unnamed;

public enum BufferPolicy {
  MISSING,
  ERROR,
  BUFFER,
  DROP,
  LATEST
}
