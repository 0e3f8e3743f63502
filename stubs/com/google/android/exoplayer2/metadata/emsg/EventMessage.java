/*
 * Stand-in for ExoPlayer's EventMessage (ExoPlayer can't be had): an in-band event of an event stream.
 */
package com.google.android.exoplayer2.metadata.emsg;

public class EventMessage {
}
