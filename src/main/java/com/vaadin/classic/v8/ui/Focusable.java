package com.vaadin.classic.v8.ui;

/**
 * Interface implemented by all components that can receive keyboard focus
 */
public interface Focusable {

    /**
     * Returns tab order of the item.
     * 
     * @return the tab index
     */
    public int getTabIndex();

    /**
     * Sets the tab order of the component.
     * 
     * @param tabIndex
     *            the new tab index to set
     */
    public void setTabIndex(int tabIndex);

    /**
     * Requests that this Component should become the focused Component, as if
     * the user clicked on it directly.
     */
    public void focus();

}
