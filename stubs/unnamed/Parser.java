// Stands in for protobuf-lite's Parser (its parsePartialFrom).
package unnamed;

import java.io.IOException;

public interface Parser {
    GeneratedMessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;
}
