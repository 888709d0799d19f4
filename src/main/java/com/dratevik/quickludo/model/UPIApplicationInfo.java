/*
 * Mutable holder for one payment app entry, filled field by field through setters after the
 * no-argument constructor, with a selection flag for list display.
 */
package com.dratevik.quickludo.model;

public class UPIApplicationInfo {
    String ApplicationNam,Icon,PackageName;
    /**
     * Starts false, so a new entry counts as unselected until setSelected(true).
     */
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public UPIApplicationInfo() {
    }

    public String getApplicationNam() {
        return ApplicationNam;
    }

    public String getIcon() {
        return Icon;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setApplicationNam(String applicationNam) {
        ApplicationNam = applicationNam;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
