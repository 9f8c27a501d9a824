package com.calnenex.Property.model.bean;

/**
 * One option of a server-side select list (areas, types, states, levels, points...): value is the
 * code sent back to the server and label the text shown. toString returns the label, so drop-down
 * lists and pickers that print their items with toString show the label.
 */
public class ValuesEntiy {

    /**
     * Keys are lower-case, as in PostRepairDeliverBean.StandardBean, the other value/label pair.
     */
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
