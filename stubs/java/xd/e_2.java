// Stand-in for the offerwall SDK's pair type (minified xd.e_2, not served by a registry): a key and
// its value.
package xd;

public final class e_2 {
    public final Object first;
    public final Object second;

    public e_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
