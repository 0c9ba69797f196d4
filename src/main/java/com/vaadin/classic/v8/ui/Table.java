package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.HasOrderedComponents;
import com.vaadin.flow.component.Tag;

/**
 * An HTML table holding its rows in order.
 */
@Tag("table")
class Table extends AbstractComponent implements HasOrderedComponents {

    void addComponent(Component component) {
        add(component);
    }
}
