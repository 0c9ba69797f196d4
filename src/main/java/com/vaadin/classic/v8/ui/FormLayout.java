package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasTheme;
import com.vaadin.flow.component.Tag;
import com.vaadin.flow.component.dependency.CssImport;
import com.vaadin.flow.component.dependency.JsModule;

import java.util.stream.Stream;

/**
 * <code>FormLayout</code> is a vertical ordered layout for form fields. Each
 * component is rendered in its own row with a caption cell and a content
 * cell.
 */
@Tag("div")
@CssImport.Container({ //
        @CssImport("./ordered-layout.css"), //
        @CssImport("./margin.css") //
})
@JsModule("./form-layout-styles.js")
public class FormLayout extends AbstractOrderedLayout {

    private static final String CLASSNAME = "v-formlayout";

    public static final String IN_FORM_LAYOUT_THEME = "in-form-layout";

    private final Table table = new Table();

    /**
     * Creates a new form layout.
     */
    public FormLayout() {
        super(true);
        add(table);

        setPrimaryStyleName(CLASSNAME);
        setMargin(new MarginInfo(true, false));
        addStyleName("outlined");
    }

    public FormLayout(Component... children) {
        this();
        addComponents(children);
    }

    // Rows are not expandable, so the ratio is always 0 and setExpandRatio ignores its arguments.
    @Override
    @Deprecated
    public float getExpandRatio(Component component) {
        return 0;
    }

    @Override
    public void setExpandRatio(Component component, float ratio) {
    }

    @Override
    public void addComponent(Component component) {
        // The table is the only direct child of the layout; every other component is wrapped in a
        // FormRow inside it.
        if (component == table) {
            super.addComponent(table);
            return;
        }

        // The theme name lets a themable child style itself for use inside a form.
        if (component instanceof HasTheme) {
            ((HasTheme) component).addThemeName(IN_FORM_LAYOUT_THEME);
        }

        FormRow row = new FormRow(component);
        table.addComponent(row);
    }

    @Override
    public void removeComponent(Component component) {
        // Every table child is assumed to be a FormRow. Only the first row whose content equals
        // the component is removed, and nothing happens if there is none.
        table.getChildren().map(FormRow.class::cast)
                .filter(row -> row.getContent().equals(component)).findFirst()
                .ifPresent(table::remove);
    }

    @Override
    public int getComponentIndex(Component component) {
        // Returns -1 when the component is not in any row.
        return table.getChildren().map(FormRow.class::cast)
                .map(FormRow::getContent).toList().indexOf(component);
    }

    @Override
    public Component getComponent(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= table.getComponentCount()) {
            throw new IndexOutOfBoundsException();
        }

        return table.getChildren().skip(index).findFirst()
                .map(FormRow.class::cast).map(FormRow::getContent)
                .orElseThrow();
    }

    /**
     * Adds component to given position in form. If table is empty, then method
     * is the same as {@link #addComponent(Component)} If index is set to last
     * possible one, method is the same as {@code addComponent}
     *
     * @param component
     *            to add into form
     * @param index
     *            to which position add component
     * @see #addComponent(Component)
     *
     * @throws IndexOutOfBoundsException
     *             If index is negative or is bigger than table components
     *             count.
     */
    @Override
    public void addComponent(Component component, int index)
            throws IndexOutOfBoundsException {
        int componentCount = table.getComponentCount();

        if (index < 0 || index > componentCount) {
            throw new IndexOutOfBoundsException();
        }

        // Appending at the end, including into an empty form, goes through add, which the Javadoc
        // treats as the same as addComponent.
        if (componentCount == 0 || index == componentCount) {
            add(component);
            return;
        }

        if (component instanceof HasTheme) {
            ((HasTheme) component).addThemeName(IN_FORM_LAYOUT_THEME);
        }

        FormRow row = new FormRow(component);
        // Inserts before the row now at index, so for rows A, B, index 1 gives A, new, B.
        table.addComponentAtIndex(index, row);
    }

    Table getTable() {
        return table;
    }

    @Override
    protected void setSlotClasses() {

    }

    // Returns the row contents rather than the rows or the table, so callers see only the form
    // fields.
    @Override
    public Stream<Component> getChildren() {
        return table.getChildren().map(FormRow.class::cast)
                .map(FormRow::getContent);
    }

    // A table row holding a caption cell and a content cell that wraps one child.
    private static final class FormRow extends TableRow {
        private final TableDataCell captionCell;
        private final TableDataCell contentCell;

        FormRow(Component component) {
            addStyleName("v-formlayout-row");

            captionCell = new TableDataCell();
            captionCell.addStyleName("v-formlayout-captioncell");

            contentCell = new TableDataCell(component);
            contentCell.addStyleName("v-formlayout-contentcell");

            // A null or blank label gives an empty caption.
            String renderedLabel = (component instanceof HasLabel)
                    && (((HasLabel) component).getLabel() != null) &&
                    !((HasLabel) component).getLabel().isBlank() //
                            ? ((HasLabel) component).getLabel()
                            : "";

            // Render the caption into the row's first cell, with a required
            // indicator if the child has the "required" html attribute.
            // Checkboxes get an empty caption cell.
            component.getElement().executeJs("""
                    if (this.hasAttribute('required')) { \
                        this.closest('tr').firstChild.innerHTML = `<span></span><span class="v-required-field-indicator">*</span>` \
                    } else { \
                        this.closest('tr').firstChild.innerHTML = `<span></span>`; \
                    }\
                    this.closest('tr').firstChild.firstChild.textContent = $0; \
                    if (this.tagName.toLowerCase() === 'vaadin-checkbox') { \
                        this.closest('tr').firstChild.innerText = ''; \
                    }\
                    """, renderedLabel);

            // The caption cell must stay first, because the caption script writes into the row's
            // first child.
            add(captionCell, contentCell);
        }

        Component getContent() {
            return contentCell.getContent();
        }
    }

}
