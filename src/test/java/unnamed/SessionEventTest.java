/*
 * Round-trips a protobuf-lite SessionEvent through the program's CodedInputStream and
 * CodedOutputStream wrappers around protobuf's streams. The tests check the wire tags, that
 * reserializing is byte-exact, that unknown fields are kept, that truncated input fails, how
 * builders merge fields, nested messages and the oneof, and the MethodToInvoke switch map. write()
 * and parse() are the single path in and out, so each test exercises the same serialization code.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.*;
import org.junit.Test;

public class SessionEventTest {

    private static byte[] write(GeneratedMessageLite message) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        unnamed.CodedOutputStream out = new unnamed.CodedOutputStream(CodedOutputStream.newInstance(bos));
        message.writeTo(out);
        // Protobuf's CodedOutputStream buffers, so without this flush the byte stream would come
        // up short.
        out.out.flush();
        return bos.toByteArray();
    }

    private static SessionEvent parse(byte[] bytes) throws IOException {
        return (SessionEvent) SessionEvent.DEFAULT_INSTANCE.getParserForType().parsePartialFrom(new unnamed.CodedInputStream(CodedInputStream.newInstance(bytes)), new ExtensionRegistryLite());
    }

    private static SessionEvent.Timing timing(long nanos, double scale, int bits) {
        SessionEvent.Timing timing = new SessionEvent.Timing();
        timing.nanos = nanos;
        timing.scale = scale;
        // Bits in bitField0 mark which fields count as set; 3 marks both nanos and scale.
        timing.bitField0 = bits;
        return timing;
    }

    private static SessionEvent sample() {
        SessionEvent event = new SessionEvent();
        SessionEvent.setPhase(event, SessionEvent.EventSource.ACTIVITY_STARTED);
        SessionEvent.Elapsed elapsed = new SessionEvent.Elapsed();
        elapsed.value = 1234;
        elapsed.bitField0 = 1;
        SessionEvent.setParams(event, (SessionEvent.Elapsed.Builder) new SessionEvent.Elapsed.Builder().mergeFrom(elapsed));
        event.start = timing(5, 0.5, 3);
        event.weight = 2.5;
        event.count = 7;
        event.bitField0 |= 2 | 8 | 128;
        SessionEvent.setLabel(event, "hi");
        return event;
    }

    @Test
    public void serializesAndParsesBack() throws IOException {
        SessionEvent event = sample();
        byte[] bytes = write(event);
        assertEquals(event.getSerializedSize(), bytes.length);

        List<Integer> tags = new ArrayList<>();
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            tags.add(tag);
            in.skipField(tag);
        }
        // Each tag is field number shifted left three bits, plus wire type: 8 is field 1 varint,
        // 18 and 26 are fields 2 and 3 length-delimited, 41 is field 5 fixed64, 50 is field 6
        // length-delimited and 64 is field 8 varint.
        assertEquals(Arrays.asList(8, 18, 26, 41, 50, 64), tags);

        SessionEvent back = parse(bytes);
        assertEquals(SessionEvent.EventSource.ACTIVITY_STARTED, back.getPhase());
        assertEquals(2, back.paramsCase_);
        assertEquals(1234, ((SessionEvent.Elapsed) back.params_).value);
        assertEquals(0.5, back.getStart().scale, 0);
        assertEquals("hi", back.label);
        // Serializing the parsed message again must give identical bytes.
        assertArrayEquals(bytes, write(back));
    }

    @Test
    public void keepsUnknownFieldsAndUnknownPhase() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bos);
        out.writeInt32(1, 9);
        out.writeString(99, "extra");
        out.writeString(6, "x");
        out.flush();

        SessionEvent event = parse(bos.toByteArray());
        // Value 9 is not a known phase, so the phase bit stays clear and getPhase falls back to
        // USER_COMEBACK.
        assertEquals(0, event.bitField0 & 1);
        assertEquals(SessionEvent.EventSource.USER_COMEBACK, event.getPhase());

        bos.reset();
        out = CodedOutputStream.newInstance(bos);
        // The expected order has known field 6 first, then the unread phase value and field 99,
        // which were kept as unknown fields and written after the known ones.
        out.writeString(6, "x");
        out.writeInt32(1, 9);
        out.writeString(99, "extra");
        out.flush();
        byte[] rewritten = write(event);
        assertArrayEquals(bos.toByteArray(), rewritten);
        assertEquals(rewritten.length, event.getSerializedSize());
    }

    @Test
    public void refusesTruncatedInput() throws IOException {
        byte[] bytes = write(sample());
        // Every cut must fail both from a byte array and from an InputStream, and the exception
        // must carry the partly filled message.
        for (int cut : new int[] {bytes.length - 1, 5, 4, 14}) {
            try {
                parse(Arrays.copyOf(bytes, cut));
                fail("parsed " + cut + " bytes");
            } catch (InvalidProtocolBufferException e) {
                assertTrue(e.unfinishedMessage instanceof SessionEvent);
            }
            try {
                SessionEvent.DEFAULT_INSTANCE.getParserForType().parsePartialFrom(
                        new unnamed.CodedInputStream(CodedInputStream.newInstance(new ByteArrayInputStream(bytes, 0, cut))), new ExtensionRegistryLite());
                fail("parsed " + cut + " streamed bytes");
            } catch (InvalidProtocolBufferException e) {
                assertTrue(e.unfinishedMessage instanceof SessionEvent);
            }
        }
    }

    @Test
    public void builderMergesFieldsNestedMessagesAndOneof() {
        SessionEvent first = sample();
        SessionEvent second = new SessionEvent();
        second.start = timing(0, 4.0, 2);
        second.count = 9;
        second.bitField0 = 2 | 128;
        // Case 7 with a Details message puts the oneof on a different case from the first event's
        // Elapsed.
        second.params_ = new SessionEvent.Details();
        second.paramsCase_ = 7;

        SessionEvent.Builder builder = new SessionEvent.Builder();
        SessionEvent merged = (SessionEvent) builder.mergeFrom(first).mergeFrom(second).build();
        // The second start has only the scale bit (2) set, so merging keeps nanos 5 from the first
        // and takes scale 4.0.
        assertEquals(5, merged.start.nanos);
        assertEquals(4.0, merged.start.scale, 0);
        assertEquals(9, merged.count);
        // The second event's oneof replaces the first's, and the message object is carried over as
        // the same instance.
        assertSame(second.params_, merged.params_);

        // Reusing the builder with the first event sets count back to 7 in a new build, while the
        // earlier result still reads 9.
        assertEquals(7, ((SessionEvent) builder.mergeFrom(first).build()).count);
        assertEquals(9, merged.count);
    }

    @Test
    public void enumSwitchMapFollowsMethodToInvoke() {
        assertArrayEquals(new int[] {6, 7, 3, 1, 2, 4, 5}, EnumSwitchMap.SWITCH_MAP);
        // The map is indexed by ordinal: NEW_MUTABLE_INSTANCE at ordinal 3 maps to 1, and
        // GET_PARSER at ordinal 6 maps to 5.
        assertEquals(1, EnumSwitchMap.SWITCH_MAP[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()]);
        assertEquals(5, EnumSwitchMap.SWITCH_MAP[MethodToInvoke.GET_PARSER.ordinal()]);
    }
}
