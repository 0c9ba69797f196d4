package com.vaadin.classic.v8.ui;

/**
 * The sides of a layout that have a margin.
 */
public class MarginInfo {

    private final boolean vertical;
    private final boolean horizontal;

    /**
     * @param vertical
     *            whether the top and bottom have a margin
     * @param horizontal
     *            whether the left and right have a margin
     */
    public MarginInfo(boolean vertical, boolean horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    public boolean hasTop() {
        return vertical;
    }

    public boolean hasRight() {
        return horizontal;
    }

    public boolean hasBottom() {
        return vertical;
    }

    public boolean hasLeft() {
        return horizontal;
    }
}
