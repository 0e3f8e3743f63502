// Stands in for protobuf-lite's CodedInputStream as the old runtime named it; hands the work to
// protobuf-javalite's CodedInputStream.
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class xr {
    public final CodedInputStream in;

    public xr(CodedInputStream in) {
        this.in = in;
    }

    public int a() throws IOException {
        return in.readTag();
    }

    public int r() throws IOException {
        return in.readInt32();
    }

    public long t() throws IOException {
        return in.readInt64();
    }

    public long w() throws IOException {
        return in.readFixed64();
    }

    public String p() throws IOException {
        return in.readString();
    }

    public boolean o() throws IOException {
        return in.readBool();
    }

    public ds c(ms parser, as registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        ds message = parser.a(this, registry);
        in.checkLastTagWas(0);
        if (in.getBytesUntilLimit() != 0) {
            throw new gs("Message ended before its length");
        }
        in.popLimit(oldLimit);
        return message;
    }
}
