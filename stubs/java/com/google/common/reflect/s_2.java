// Stand-in for a minified helper class that R8 merged from Play-services/measurement internals
// (no served package offers it). Built with a kind number (25 for the event cache, 27 for the
// api-client settings); r() is the no-result call the photo-picker requests make before setting
// their media type, and does nothing here.
package com.google.common.reflect;

public class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    public static void r() {
    }
}
