package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventStream {
    public final EventMessage[] events;
    public final String schemeIdUri;
    public final String value;
    public final long[] presentationTimes;

    /**
     * Creates an EventStream.
     *
     * @param schemeIdUri       See {@link #schemeIdUri}.
     * @param value             See {@link #value}.
     * @param timescale         Not stored.
     * @param presentationTimes See {@link #presentationTimes}.
     * @param events            See {@link #events}.
     */
    public EventStream(String schemeIdUri, String value, long timescale, long[] presentationTimes, EventMessage[] events) {
        // timescale is accepted but dropped, and nothing here converts presentationTimes with it.
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.presentationTimes = presentationTimes;
        this.events = events;
    }


    /** Returns an identifier built from the scheme id URI and the value. */
    public String id() {
        // For example, "urn:x" and "1" give "urn:x/1". A null value yields "urn:x/null".
        return schemeIdUri + "/" + value;
    }
}
