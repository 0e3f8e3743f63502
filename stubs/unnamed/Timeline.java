/*
 * Stand-in for ExoPlayer's Timeline (ExoPlayer can't be had): the structure a source publishes to its callers.
 */
package unnamed;

public abstract class Timeline {
}
