/*
 * Stand-in for the AndroidAutoSize library (not served here): the extra layout units AutoSize
 * can support besides dp/sp.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
