/*
 * Tests FormLayout through its element tree and its ordered-layout methods. A form is a div with
 * one table child, holding one tr per field: a caption cell first, then a content cell that wraps
 * the field's element. The tests also check insertion and lookup by index, removal, the ignored
 * expand ratio, margin style names, and the JavaScript calls queued to fill each row's caption.
 */
package com.vaadin.classic.v8.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.checkbox.Checkbox;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.dom.Element;
import com.vaadin.flow.server.VaadinSession;

class FormLayoutTest {

    /**
     * JUnit Jupiter makes a new test instance for each test method, so every test starts with
     * fresh, unparented fields.
     */
    private final TextField a = new TextField("A");
    private final Checkbox b = new Checkbox("B");
    private final TextField c = new TextField("C");

    @Test
    void buildsOneRowPerField() {
        FormLayout form = new FormLayout(a, b);

        Element root = form.getElement();
        assertEquals("div", root.getTag());
        // Set.copyOf drops the order of the class list; a new form has top and bottom margins but
        // no left or right.
        assertEquals(Set.of("v-formlayout", "v-vertical", "v-margin-top",
                "v-margin-bottom", "outlined"), Set.copyOf(root.getClassList()));
        assertEquals(1, root.getChildCount());
        Element table = root.getChild(0);
        assertEquals("table", table.getTag());
        assertEquals(2, table.getChildCount());
        for (int i = 0; i < 2; i++) {
            Element row = table.getChild(i);
            assertEquals("tr", row.getTag());
            assertTrue(row.getClassList().contains("v-formlayout-row"));
            assertTrue(row.getChild(0).getClassList()
                    .contains("v-formlayout-captioncell"));
            Element content = row.getChild(1);
            assertTrue(content.getClassList()
                    .contains("v-formlayout-contentcell"));
            // The content cell's first child is the field itself, so getComponent(i) follows the
            // order of the table rows.
            assertEquals(form.getComponent(i).getElement(), content.getChild(0));
        }
        // getChildren returns the fields, not the internal table.
        assertEquals(List.of(a, b), form.getChildren().toList());
        assertTrue(a.getThemeNames().contains(FormLayout.IN_FORM_LAYOUT_THEME));

        // MarginInfo(false, true) turns off top and bottom and turns on right and left, so the
        // margin classes swap.
        form.setMargin(new MarginInfo(false, true));
        assertEquals(Set.of("v-formlayout", "v-vertical", "v-margin-right",
                "v-margin-left", "outlined"), Set.copyOf(root.getClassList()));
    }

    @Test
    void addsAndInsertsAtIndex() {
        FormLayout form = new FormLayout();
        form.add(a);
        form.addComponents(b);
        // Index 1 puts c between a and b.
        form.addComponent(c, 1);
        assertEquals(List.of(a, c, b), form.getChildren().toList());
        assertTrue(c.getThemeNames().contains(FormLayout.IN_FORM_LAYOUT_THEME));

        TextField d = new TextField();
        // The form now holds a, c and b, so index 3 appends. Afterwards the size is 4, so -1 and 5
        // are both out of range.
        form.addComponent(d, 3);
        assertEquals(d, form.getComponent(3));
        assertThrows(IndexOutOfBoundsException.class,
                () -> form.addComponent(new TextField(), -1));
        assertThrows(IndexOutOfBoundsException.class,
                () -> form.addComponent(new TextField(), 5));
    }

    @Test
    void removesAndFindsFields() {
        FormLayout form = new FormLayout(a, b);
        // Removing a component that is not in the form has no effect.
        form.removeComponent(c);
        assertEquals(-1, form.getComponentIndex(c));
        form.removeComponent(a);

        assertEquals(List.of(b), form.getChildren().toList());
        assertEquals(0, form.getComponentIndex(b));
        assertEquals(b, form.getComponent(0));
        assertThrows(IndexOutOfBoundsException.class, () -> form.getComponent(1));
    }

    @Test
    void ignoresExpandRatio() {
        FormLayout form = new FormLayout(a);
        form.setExpandRatio(a, 1);
        assertEquals(0, form.getExpandRatio(a));
    }

    @Test
    void sendsEachFieldsLabelToItsCaption() {
        UI ui = new UI();
        // The session reports that its lock is held, so UI changes work in a plain unit test.
        ui.getInternals().setSession(new VaadinSession(null) {
            @Override
            public boolean hasLock() {
                return true;
            }
        });
        TextField blank = new TextField(" ");
        TextField none = new TextField();
        ui.add(new FormLayout(a, blank, none));
        // Runs the tasks queued for the next response, which include the caption calls.
        ui.getInternals().getStateTree().runExecutionsBeforeClientResponse();

        // Keeps the calls whose expression contains closest('tr') and maps parameter 1, the field
        // element, to parameter 0, the caption text.
        Map<Object, Object> captions = ui.getInternals()
                .dumpPendingJavaScriptInvocations().stream()
                .map(p -> p.getInvocation())
                .filter(i -> i.getExpression().contains("closest('tr')"))
                .collect(Collectors.toMap(i -> i.getParameters().get(1),
                        i -> i.getParameters().get(0)));
        // A label of " " and a missing label both give an empty caption.
        assertEquals(Map.of(a.getElement(), "A", blank.getElement(), "",
                none.getElement(), ""), captions);
    }
}
