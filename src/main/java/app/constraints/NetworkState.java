/*
 * Value holder for four network flags, with equals, hashCode and toString covering all of them.
 */
package app.constraints;

public final class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean notRoaming;
    public boolean metered;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState that=(NetworkState)o;
        return connected == that.connected
                && validated == that.validated
                && metered == that.metered
                && notRoaming == that.notRoaming;

    }
    @Override
    public int hashCode() {
        // Each flag adds a different power of 16, so every flag combination gets its own hash;
        // connected and metered give 1 + 256 = 257.
        int result = connected ? 1 : 0;
        if (validated) result+=16;
        if (metered) result+=256;
        if (notRoaming) result+=4096;
        return result;
    }
    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                connected, validated, metered, notRoaming);
    }
}
