// Stands in for protobuf-lite's CodedOutputStream as the old runtime named it; hands the work to
// protobuf-javalite's CodedOutputStream.
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class yr {
    public final CodedOutputStream out;

    public yr(CodedOutputStream out) {
        this.out = out;
    }

    public static int A(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int B(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int C(int field) {
        return CodedOutputStream.computeBoolSize(field, true);
    }

    public static int D(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    public static int q(int field, ds message) {
        int size = message.b();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int r(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int x(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    public void v(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void j(int field, ds message) throws IOException {
        out.writeTag(field, 2);
        out.writeUInt32NoTag(message.b());
        message.c(this);
    }

    public void w(int field, long bits) throws IOException {
        out.writeFixed64(field, bits);
    }

    public void k(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    public void l(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void h(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }
}
