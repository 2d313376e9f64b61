/*
 * Pairs a menu label with its position; the label is read back through getName.
 */
package com.zalriren.models;

public class SideMenu {

    private String menu;
    private int position;

    public SideMenu(String menu, int position) {
        this.menu = menu;
        this.position = position;
    }

    public String getName() {
        return menu;
    }

    public int getPosition() {
        return position;
    }
}
