// Stand-in for the offerwall SDK's event holder (minified xd.d_2, not served by a registry): the
// events tracked so far, each as a pair of event name and parameters.
package xd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class d_2 {
    private final List<e_2> events = new ArrayList<>();

    public synchronized void add(String eventName, Map<?, ?> parameters) {
        events.add(new e_2(eventName, new LinkedHashMap<>(parameters)));
    }

    public synchronized List<e_2> events() {
        return new ArrayList<>(events);
    }
}
