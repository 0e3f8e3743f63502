// Stands in for protobuf-lite's GeneratedMessageLite of the old visitor-style runtime (with its Builder,
// DefaultInstanceBasedParser, MergeFromVisitor, MethodToInvoke and unknown fields); the wire work goes to
// protobuf-javalite's CodedOutputStream/CodedInputStream.
package unnamed;

import com.google.protobuf.WireFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class GeneratedMessageLite {
    public int memoizedSerializedSize = -1;
    public UnknownFields unknownFields = new UnknownFields();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public void makeImmutable() {
        // Protobuf's makeImmutable also freezes the message's unknown field set; here the
        // UnknownFields bytes stay appendable after the message is made immutable or built.
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
    }

    public Builder toBuilder() {
        Builder builder = (Builder) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public Parser getParserForType() {
        return (Parser) dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    protected void mergeVarintField(int fieldNumber, int value) {
        try {
            unknownFields.append(out -> out.writeInt32(fieldNumber, value));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_END_GROUP) {
            return false;
        }
        boolean[] more = new boolean[1];
        unknownFields.append(out -> more[0] = input.in.skipField(tag, out));
        return more[0];
    }

    void mergeFrom(GeneratedMessageLite other) {
        dynamicMethod(MethodToInvoke.VISIT, MergeFromVisitor.INSTANCE, other);
        unknownFields.bytes.write(other.unknownFields.bytes.toByteArray(), 0, other.unknownFields.getSerializedSize());
    }

    public enum MethodToInvoke {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /**
     * Protobuf's Visitor also declares visits for floats, byte strings, repeated fields, maps and
     * unknown fields; this stub declares only the kinds below, so those field kinds have no visit
     * here.
     */
    public interface Visitor {
        void visitOneofNotSet(boolean minePresent);

        Object visitOneofMessage(boolean minePresent, Object mine, Object other);

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        <T extends GeneratedMessageLite> T visitMessage(T mine, T other);

        double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);
    }

    /** Merges another message into this one: fields set there win, nested messages merge. */
    public static final class MergeFromVisitor implements Visitor {
        public static final MergeFromVisitor INSTANCE = new MergeFromVisitor();

        @Override
        public void visitOneofNotSet(boolean minePresent) {
        }

        @Override
        public Object visitOneofMessage(boolean minePresent, Object mine, Object other) {
            return minePresent ? visitMessage((GeneratedMessageLite) mine, (GeneratedMessageLite) other) : other;
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends GeneratedMessageLite> T visitMessage(T mine, T other) {
            if (mine != null && other != null) {
                return (T) mine.toBuilder().mergeFrom(other).build();
            }
            return mine != null ? mine : other;
        }

        @Override
        public double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }
    }

    public abstract static class Builder {
        private final GeneratedMessageLite defaultInstance;
        private GeneratedMessageLite instance;
        private boolean built;

        protected Builder(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        }

        public Builder mergeFrom(GeneratedMessageLite other) {
            if (built) {
                GeneratedMessageLite copy = (GeneratedMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
                copy.mergeFrom(instance);
                instance = copy;
                built = false;
            }
            instance.mergeFrom(other);
            return this;
        }

        public GeneratedMessageLite buildPartial() {
            if (!built) {
                instance.makeImmutable();
                built = true;
            }
            return instance;
        }

        public GeneratedMessageLite build() {
            GeneratedMessageLite result = buildPartial();
            if (result.dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                // Protobuf's build throws UninitializedMessageException when required fields are
                // missing; this stub throws IllegalStateException instead, so callers catching the
                // protobuf type will not catch it here.
                throw new IllegalStateException("Message was missing required fields");
            }
            return result;
        }
    }

    public static class DefaultInstanceBasedParser implements Parser {
        private final GeneratedMessageLite defaultInstance;

        public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public GeneratedMessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            GeneratedMessageLite result = (GeneratedMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            try {
                result.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, registry);
                result.makeImmutable();
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
            return result;
        }
    }

    /** The fields a message did not know, kept as their wire bytes and written after its own. */
    public static final class UnknownFields {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        interface Writer {
            void write(com.google.protobuf.CodedOutputStream out) throws IOException;
        }

        void append(Writer writer) throws IOException {
            com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
            writer.write(out);
            out.flush();
        }

        public int getSerializedSize() {
            return bytes.size();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            output.out.writeRawBytes(bytes.toByteArray());
        }
    }
}
