package com.calnenex.Property.model.bean;

/**
 * One safety event type. Unlike ValuesEntiy the value is numeric: it is sent as the event's
 * "Type". toString returns the label so the drop-down list shows it.
 */
public class SafeEventTypeEntiy {

    private int value;
    private String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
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
