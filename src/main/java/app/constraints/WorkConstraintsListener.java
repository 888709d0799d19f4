/*
 * Two callbacks, each given a list of work ids, split by whether those ids' constraints now hold.
 */
package app.constraints;

import java.util.List;

/**
 * Told by the constraint controllers which tracked work ids have their constraints met or unmet.
 */
public interface WorkConstraintsListener {

    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsUnmet(List<String> workSpecIds);
}
