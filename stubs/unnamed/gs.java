// Stands in for protobuf-lite's InvalidProtocolBufferException; a holds the message parsed so far.
package unnamed;

import java.io.IOException;

public class gs extends IOException {
    public ls a;

    public gs(String message) {
        super(message);
    }
}
