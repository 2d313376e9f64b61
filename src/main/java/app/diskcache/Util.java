package app.diskcache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The disk cache's text encoding. */
final class Util {
    static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Util() {
    }
}
