// Stands in for protobuf-lite's CodedOutputStream as the old runtime had it; hands the work to
// protobuf-javalite's CodedOutputStream.
package unnamed;

import java.io.IOException;

public final class CodedOutputStream {
    public final com.google.protobuf.CodedOutputStream out;

    public CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public static int computeInt32Size(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeEnumSize(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(field, value);
    }

    /**
     * This takes no value, unlike protobuf's computeBoolSize(field, value), but the size is the
     * same either way because a bool always encodes as its tag plus one byte.
     */
    public static int computeBoolSize(int field) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(field, true);
    }

    public static int computeTagSize(int field) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field);
    }

    public static int computeMessageSize(int field, GeneratedMessageLite message) {
        int size = message.getSerializedSize();
        return computeTagSize(field) + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSize(int field, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeInt64Size(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value);
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void writeMessage(int field, GeneratedMessageLite message) throws IOException {
        out.writeTag(field, 2);
        out.writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeFixed64(int field, long bits) throws IOException {
        out.writeFixed64(field, bits);
    }

    public void writeString(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeInt64(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }
}
