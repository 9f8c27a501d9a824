/*
 * Stand-in for the AndroidAutoSize library (not served here): keeps which units are supported.
 * Nothing here rescales layouts; the setting is only held.
 */
package me.jessyan.autosize.unit;

public class UnitsManager {
    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits != null ? supportSubunits : Subunits.NONE;
        return this;
    }
}
