// The look of FormLayout, added to the page as a style element.
const style = document.createElement('style');
style.textContent = `
    .v-formlayout.outlined {
        border: 1px solid #ccc;
        border-radius: 4px;
    }

    .v-formlayout-captioncell {
        text-align: right;
        vertical-align: middle;
        white-space: nowrap;
        padding-right: 1em;
    }

    .v-required-field-indicator {
        color: red;
        padding-left: 0.2em;
    }

    /* The caption cell shows the label and the "*"; a checkbox keeps its own. */
    [theme~='in-form-layout']:not(vaadin-checkbox) > label[slot='label'],
    [theme~='in-form-layout']:not(vaadin-checkbox)::part(required-indicator) {
        display: none;
    }
`;
document.head.appendChild(style);
