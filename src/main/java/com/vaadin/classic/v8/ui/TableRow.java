package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.HasComponents;
import com.vaadin.flow.component.Tag;

/**
 * A row of a {@link Table}.
 */
@Tag("tr")
class TableRow extends AbstractComponent implements HasComponents {
}
