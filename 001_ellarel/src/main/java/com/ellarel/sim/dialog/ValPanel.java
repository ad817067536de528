/*
 * An AWT panel that shows one labelled input in a single row: a text field, a checkbox or a
 * drop-down choice, depending on which constructor is used. Only the components made by that
 * constructor are created and the others stay null. As a result, getText returns null without a
 * text field, getState returns false without a checkbox, and getChoiceIndex needs one of the
 * choice constructors. setEnableFields enables or disables the panel and whichever components
 * exist.
 */
package com.ellarel.sim.dialog;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;

/**
 * A Panel with a label, a text field, a checkbox and/or a choice.  The
 * constructor chosen by the argument types decides which fields are added.
 * <P>
 *
 */
public class ValPanel extends Panel implements FocusListener {

    String title;
    TextField textField;
    Label label;
    Checkbox checkbox;
    Choice choice;


    //STRING
    public ValPanel(String title, String defaultval) {

        this.title = title;

        // One row, with a column for each component added.
        setLayout(new GridLayout(1, 0, 0, -10));

        label = new Label(title, Label.LEFT);
        add(label);

        textField = new TextField(defaultval, 10);
        add(textField);
    }

    //BOOLEAN
    public ValPanel(String title, boolean defaultval) {

        this.title = title;

        setLayout(new GridLayout(1, 0, 0, -10));
        // The checkbox shows the title itself, so no Label is created and label stays null.
        checkbox = new Checkbox(title, defaultval);
        add(checkbox);

    }

    //CHOICE
    public ValPanel(String title, Enumeration choiceEnum, int choiceIndex) {

        this.title = title;

        setLayout(new GridLayout(1, 0, 0, -10));

        label = new Label(title, Label.LEFT);
        add(label);

        choice = new Choice();
        // Any exception while filling or selecting, such as an index that Choice.select rejects,
        // is printed, and the choice is still added with the items read so far.
        try {
            while (choiceEnum.hasMoreElements()) {
                choice.add(choiceEnum.nextElement().toString());
            }
            choice.select(choiceIndex);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        add(choice);

    }


    //CHOICE using String array
    public ValPanel(String title, String [] choiceArray, int choiceIndex) {

        this.title = title;

        setLayout(new GridLayout(1, 0, 0, -10));

        label = new Label(title, Label.LEFT);
        add(label);

        choice = new Choice();
        try {
            for (int i=0; i< choiceArray.length; i++) {
                choice.add(choiceArray[i]);
            }
            choice.select(choiceIndex);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        add(choice);

    }





    /**
     * Fixed 5-pixel margin on every side.
     */
    public Insets getInsets() {
        return new Insets(5, 5, 5, 5);
    }

    public String getTitle() {

        return title;
    }

    public boolean getState() {

        if (checkbox != null) {
            return checkbox.getState();
        }

        return false;
    }

    public int getChoiceIndex() {

        return choice.getSelectedIndex();
    }

    public String getText() {

        String line;

        if (textField != null) {
            line = textField.getText();
            return line;
        }
        return null;
    }

    /**
     * Passes focus on to the text field, if there is one, so focus arriving here moves to the
     * input.
     */
    public void focusGained(FocusEvent e) {

        if (textField != null) {
            textField.requestFocus();
        }
    }

    public void focusLost(FocusEvent e) {
    }

    public void setEnableFields(boolean e) {

        this.setEnabled(e);

        if (textField != null) {
            textField.setEnabled(e);
        }

        if (label != null) {
            label.setEnabled(e);
        }

        if (checkbox != null) {
            checkbox.setEnabled(e);
        }

        if (choice != null) {
            choice.setEnabled(e);
        }

    }

}
