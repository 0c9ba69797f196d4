package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.Tag;

/**
 * A cell of a {@link TableRow}, empty or holding one component.
 */
@Tag("td")
class TableDataCell extends AbstractComponent {

    private Component content;

    TableDataCell() {
    }

    TableDataCell(Component content) {
        this.content = content;
        getElement().appendChild(content.getElement());
    }

    Component getContent() {
        return content;
    }
}
