/*
 * Holds two constant int arrays of attribute ids, each read as a styleable attribute set.
 */
package app.styleable;

public abstract class StyleableIds {
    public static final int[] SPLIT_ATTRS = {2130969278, 2130969728};
    public static final int[] ANIMATED_ATTRS = {16842931, 2130969290, 2130969291, 2130969292, 2130969341, 2130969351, 2130969352};
}
