package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.dom.ClassList;

/**
 * Base class of the layouts that show their components in order, in a column
 * or in a row.
 */
public abstract class AbstractOrderedLayout extends AbstractComponent {

    /**
     * @param vertical
     *            {@code true} for a column, {@code false} for a row
     */
    protected AbstractOrderedLayout(boolean vertical) {
        addStyleName(vertical ? "v-vertical" : "v-horizontal");
    }

    /**
     * Adds the components, in order, through {@link #addComponent(Component)}.
     */
    public void add(Component... components) {
        addComponents(components);
    }

    /**
     * Adds the components, in order, through {@link #addComponent(Component)}.
     */
    public void addComponents(Component... components) {
        for (Component component : components) {
            addComponent(component);
        }
    }

    /**
     * Adds the component as the last one of the layout.
     */
    public void addComponent(Component component) {
        getElement().appendChild(component.getElement());
        setSlotClasses();
    }

    public abstract void addComponent(Component component, int index)
            throws IndexOutOfBoundsException;

    public abstract void removeComponent(Component component);

    public abstract int getComponentIndex(Component component);

    public abstract Component getComponent(int index)
            throws IndexOutOfBoundsException;

    public abstract float getExpandRatio(Component component);

    public abstract void setExpandRatio(Component component, float ratio);

    /**
     * Updates the style names of the layout's slots after a change.
     */
    protected abstract void setSlotClasses();

    /**
     * Sets the margins: each side that has one gets its {@code v-margin-*}
     * style name.
     */
    public void setMargin(MarginInfo marginInfo) {
        ClassList classes = getElement().getClassList();
        classes.set("v-margin-top", marginInfo.hasTop());
        classes.set("v-margin-right", marginInfo.hasRight());
        classes.set("v-margin-bottom", marginInfo.hasBottom());
        classes.set("v-margin-left", marginInfo.hasLeft());
    }
}
