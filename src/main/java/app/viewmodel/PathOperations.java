/*
 * Holds one untyped list that is cast at use. applyTo reads it as trim segments applied to a path
 * from last to first. findConverters reads it as class mappings searched for routes from one class
 * to another. Only findConverters is synchronized.
 */
package app.viewmodel;

import android.graphics.Path;

import app.graphics.PathUtils;
import app.registry.ClassMapping;
import app.trim.TrimSegment;

import java.util.ArrayList;

public final class PathOperations {
    public PathOperations() {
        this.operations = new ArrayList();
    }

    public void applyTo(Path path) {
        // Walks from the end, so the most recently added segment is applied first.
        for (int i = this.operations.size() - 1; i >= 0; i--) {
            TrimSegment trimSegment = (TrimSegment) this.operations.get(i);
            // missing or hidden segments leave the path untouched
            if (trimSegment != null && !trimSegment.hidden) {
                // Percentages become fractions and degrees become turns: start 25, end 75 and
                // offset 90 give 0.25, 0.75 and 0.25.
                PathUtils.applyTrim(path, trimSegment.start.getFloatValue() / 100.0f, trimSegment.end.getFloatValue() / 100.0f, trimSegment.offset.getFloatValue() / 360.0f);
            }
        }
    }

    public synchronized ArrayList findConverters(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // When the source already is the target type, the answer is the target alone and no
        // mapping is consulted.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (ClassMapping classMapping : (ArrayList<ClassMapping>) this.operations) {
            if (classMapping.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(classMapping.toClass)) {
                // Adds cls2 rather than the mapping's toClass once per matching mapping, so the
                // list can repeat one class and its size counts the matches.
                arrayList.add(cls2);
            }
        }
        return arrayList;
    }

    public final ArrayList operations;

    public PathOperations(int i) {
        // Both branches build the same empty list.
        switch (i) {
            case 1:
                this.operations = new ArrayList();
                break;
            default:
                this.operations = new ArrayList();
                break;
        }
    }
}
