// Stand-in for an unidentified library internal that only the merged TaskRunner reaches (renamed,
// not served by a registry): a per-thread flag that the task sets.
package app.host;

public class TeamHost {
    public final Object threadFlag = new ThreadLocal<Boolean>();
}
