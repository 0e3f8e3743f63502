// Stands in for protobuf-lite's InvalidProtocolBufferException; unfinishedMessage holds the message parsed
// so far.
package unnamed;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public MessageLiteOrBuilder unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
