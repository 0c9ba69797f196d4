package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.Component;

/**
 * Base class of the components of this package: it holds their CSS style
 * names.
 */
public abstract class AbstractComponent extends Component {

    private String primaryStyleName;

    /**
     * Sets the primary style name, which takes the place of the previous one.
     *
     * @param style
     *            the CSS class name
     */
    public void setPrimaryStyleName(String style) {
        if (primaryStyleName != null) {
            getElement().getClassList().remove(primaryStyleName);
        }
        primaryStyleName = style;
        getElement().getClassList().add(style);
    }

    /**
     * Adds a style name to the component.
     *
     * @param style
     *            the CSS class name
     */
    public void addStyleName(String style) {
        getElement().getClassList().add(style);
    }
}
