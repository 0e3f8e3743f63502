// Stands in for protobuf-lite's GeneratedMessageLite of the old visitor-style runtime (with its Builder,
// DefaultInstanceBasedParser, MergeFromVisitor, MethodToInvoke and unknown fields); the wire work goes to
// protobuf-javalite's CodedOutputStream/CodedInputStream.
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ds {
    public int c_2 = -1;
    public UnknownFields b = new UnknownFields();

    public abstract int b();

    public abstract void c(yr output) throws IOException;

    public abstract Object n(h method, Object arg0, Object arg1);

    public void w() {
        n(h.MAKE_IMMUTABLE, null, null);
    }

    public a x() {
        a builder = (a) n(h.NEW_BUILDER, null, null);
        builder.m(this);
        return builder;
    }

    public ms v() {
        return (ms) n(h.GET_PARSER, null, null);
    }

    protected void p(int fieldNumber, int value) {
        try {
            b.append(out -> out.writeInt32(fieldNumber, value));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected boolean r(int tag, xr input) throws IOException {
        if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_END_GROUP) {
            return false;
        }
        boolean[] more = new boolean[1];
        b.append(out -> more[0] = input.in.skipField(tag, out));
        return more[0];
    }

    void mergeFrom(ds other) {
        n(h.VISIT, g.a, other);
        b.bytes.write(other.b.bytes.toByteArray(), 0, other.b.d());
    }

    public enum h {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER
    }

    public interface i {
        void a(boolean minePresent);

        Object b(boolean minePresent, Object mine, Object other);

        int c(boolean minePresent, int mine, boolean otherPresent, int other);

        boolean e(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        <T extends ds> T f(T mine, T other);

        double g(boolean minePresent, double mine, boolean otherPresent, double other);

        long k(boolean minePresent, long mine, boolean otherPresent, long other);

        String n(boolean minePresent, String mine, boolean otherPresent, String other);
    }

    /** Merges another message into this one: fields set there win, nested messages merge. */
    public static final class g implements i {
        public static final g a = new g();

        @Override
        public void a(boolean minePresent) {
        }

        @Override
        public Object b(boolean minePresent, Object mine, Object other) {
            return minePresent ? f((ds) mine, (ds) other) : other;
        }

        @Override
        public int c(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public boolean e(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ds> T f(T mine, T other) {
            if (mine != null && other != null) {
                return (T) mine.x().m(other).p();
            }
            return mine != null ? mine : other;
        }

        @Override
        public double g(boolean minePresent, double mine, boolean otherPresent, double other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long k(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String n(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }
    }

    public abstract static class a {
        private final ds defaultInstance;
        private ds instance;
        private boolean built;

        protected a(ds defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (ds) defaultInstance.n(h.NEW_MUTABLE_INSTANCE, null, null);
        }

        public a m(ds other) {
            if (built) {
                ds copy = (ds) defaultInstance.n(h.NEW_MUTABLE_INSTANCE, null, null);
                copy.mergeFrom(instance);
                instance = copy;
                built = false;
            }
            instance.mergeFrom(other);
            return this;
        }

        public ds o() {
            if (!built) {
                instance.w();
                built = true;
            }
            return instance;
        }

        public ds p() {
            ds result = o();
            if (result.n(h.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                throw new IllegalStateException("Message was missing required fields");
            }
            return result;
        }
    }

    public static class b implements ms {
        private final ds defaultInstance;

        public b(ds defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public ds a(xr input, as registry) throws IOException {
            ds result = (ds) defaultInstance.n(h.NEW_MUTABLE_INSTANCE, null, null);
            try {
                result.n(h.MERGE_FROM_STREAM, input, registry);
                result.w();
            } catch (RuntimeException e) {
                if (e.getCause() instanceof gs) {
                    throw (gs) e.getCause();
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
            void write(CodedOutputStream out) throws IOException;
        }

        void append(Writer writer) throws IOException {
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writer.write(out);
            out.flush();
        }

        public int d() {
            return bytes.size();
        }

        public void b(yr output) throws IOException {
            output.out.writeRawBytes(bytes.toByteArray());
        }
    }
}
