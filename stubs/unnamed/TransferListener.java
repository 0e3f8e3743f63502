/*
 * Stand-in for ExoPlayer's TransferListener (ExoPlayer can't be had): listener of data transfers.
 */
package unnamed;

public interface TransferListener {
}
