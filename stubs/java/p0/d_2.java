// Stand-in for the map builder the offerwall SDK's lifecycle observer calls (minified p0.d_2, not
// served by a registry): a map of the given pairs, in their order.
package p0;

import java.util.LinkedHashMap;
import java.util.Map;

import xd.e_2;

public final class d_2 {
    public static Map<Object, Object> a(e_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (e_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
