// Stands in for protobuf-lite's Parser (its parsePartialFrom).
package unnamed;

import java.io.IOException;

public interface ms {
    ds a(xr input, as registry) throws IOException;
}
