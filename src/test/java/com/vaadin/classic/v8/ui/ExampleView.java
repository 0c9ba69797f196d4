package com.vaadin.classic.v8.ui;

import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.checkbox.Checkbox;
import com.vaadin.flow.component.html.Div;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.router.Route;

/**
 * The README's example: a form, with buttons that insert and remove a field.
 * Started with {@code mvn jetty:run}.
 */
@Route("")
public class ExampleView extends Div {

    public ExampleView() {
        TextField name = new TextField("Name");
        name.setRequired(true);
        FormLayout form = new FormLayout(name, new TextField("Email"),
                new Checkbox("Subscribe"), new TextField());

        add(form, new Button("Insert",
                e -> form.addComponent(new TextField("Phone"), 1)),
                new Button("Remove", e -> form.removeComponent(name)));
    }
}
