package app.constraints2;

/**
 * What a constraint controller reports its matching work to (the WorkConstraintsTracker).
 */
public interface ConstraintListener {
}
