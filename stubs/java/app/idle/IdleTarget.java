// Stand-in for an unidentified library internal that only the merged TaskRunner reaches (renamed,
// not served by a registry); the task only null-checks it.
package app.idle;

public class IdleTarget {
}
