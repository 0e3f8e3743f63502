// Stands in for protobuf-lite's CodedInputStream as the old runtime had it; hands the work to
// protobuf-javalite's CodedInputStream.
package unnamed;

import java.io.IOException;

public final class CodedInputStream {
    public final com.google.protobuf.CodedInputStream in;

    public CodedInputStream(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    public long readInt64() throws IOException {
        return in.readInt64();
    }

    public long readFixed64() throws IOException {
        return in.readFixed64();
    }

    public String readString() throws IOException {
        return in.readString();
    }

    public boolean readBool() throws IOException {
        return in.readBool();
    }

    public GeneratedMessageLite readMessage(Parser parser, ExtensionRegistryLite registry) throws IOException {
        // Protobuf's own readMessage also counts nesting depth and throws once a recursion limit
        // is reached; this stub keeps no such count, so nesting depth is never checked here.
        int oldLimit = in.pushLimit(in.readRawVarint32());
        GeneratedMessageLite message = parser.parsePartialFrom(this, registry);
        in.checkLastTagWas(0);
        if (in.getBytesUntilLimit() != 0) {
            throw new InvalidProtocolBufferException("Message ended before its length");
        }
        in.popLimit(oldLimit);
        return message;
    }
}
