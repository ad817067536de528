package com.ellarel.coreutil.adapters;

import com.ellarel.coreutil.event.InputChangeEvent;
import com.ellarel.coreutil.event.InputChangeListener;
import com.ellarel.coreutil.interfaces.ValueInterface;
import com.ellarel.coreutil.interfaces.ValueValidator;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * <code>ValidNotifyKeyAdapter</code> is a key sensitive adapter that
 * validates the input, changes non-action key events to valid characters (based
 * on its validator), and notifies all registered listeners of processed key
 * input events.
 * 
 * Subclass may customized the default behavior of this adapter in 2 ways, by
 * redefining the method isValidChar or setting an external value validator.
 */
public class ValidNotifyKeyAdapter implements KeyListener, FocusListener {
    //...............................................................
    // public static fields
    //...............................................................

    /** Title for the default instruction pop up message. **/
    public static final String TITLE_STR = "Character Inputs";

    //...............................................................
    // protected instance fields
    //...............................................................
    /** internal change flag **/
    protected boolean internalChange = false;

    /** primary component **/
    protected Component comp = null;

    /** references to primary interface. **/
    protected ValueInterface valInterface = null;

    /** reference to the value validator object, if used **/
    protected ValueValidator valValidator = null;

    /** first value **/
    protected Object firstVal = null;

    /** old value **/
    protected Object oldVal = "";

    /** default value. **/
    protected char defChar = '_';

    /** excepted characters **/
    protected ArrayList exceptedChars = new ArrayList();

    /** pop up instruction message. **/
    protected String mesg = null;

    /** title for pop up instruction message. **/
    protected String title = TITLE_STR;

    /** list of listeners **/
    protected ArrayList listeners = new ArrayList();

    //...............................................................
    // constructors
    //...............................................................
    /**
     * Constructor with no component.
     */
    public ValidNotifyKeyAdapter() {
        this(null, null);
    }

    /**
     * Constructor for a component and its value interface.
     */
    public ValidNotifyKeyAdapter(Component comp, ValueInterface vInt) {
        this.comp = comp;
        this.valInterface = vInt;

        if (comp != null) {
            comp.addFocusListener(this);
            comp.addKeyListener(this);
        }

        // add special excepted characters here
        addExceptedChar('\b');
        // Besides backspace, DEL is accepted whatever isValidChar says.
        addExceptedChar('\177');
        // Key codes are stored as Integer so that isExceptedChar(int) can match them apart from
        // the Character entries.
        addExceptedChar(KeyEvent.VK_BACK_SPACE);
        addExceptedChar(KeyEvent.VK_DELETE);
    }

    //...............................................................
    // public interface methods
    //...............................................................
    /**
     * Adds a specific excepted character that will not be reject even it isn't
     * a valid character.
     */
    public void addExceptedChar(char ch) {
        exceptedChars.add(new Character(ch));
    }

    /**
     * Adds a specific excepted character that will not be reject even it isn't
     * a valid character.
     */
    public void addExceptedChar(int ch) {
        exceptedChars.add(new Integer(ch));
    }

    /**
     * Adds a new input change listener.
     */
    public void addInputChangeListener(InputChangeListener l) {
        // A null listener or one already present is ignored, so each listener is notified at most
        // once per change.
        if (l != null && !listeners.contains(l))
            listeners.add(l);
    }

    /**
     * Returns the default character substitue for invalid characters.
     */
    public char getDefaultChar() {
        return defChar;
    }

    /**
     * Returns the reference to the value validator object.
     */
    public ValueValidator getValueValidator() {
        return valValidator;
    }

    /**
     * Tests if a character is on the excepted character list.
     */
    public boolean isExceptedChar(char ch) {
        // The search walks a snapshot array, so the list may change during the loop without a
        // concurrent modification error.
        Object[] list = exceptedChars.toArray();
        for (int i = 0; i < list.length; i++) {
            if (list[i] instanceof Character
                    && ((Character) list[i]).charValue() == ch)
                return true;
        }
        return false;
    }

    /**
     * Tests if a character is on the excepted character list.
     */
    public boolean isExceptedChar(int ch) {
        Object[] list = exceptedChars.toArray();
        for (int i = 0; i < list.length; i++) {
            if (list[i] instanceof Integer
                    && ((Integer) list[i]).intValue() == ch)
                return true;
        }
        return false;
    }

    /**
     * Tests if the given character is valid. Subclass should override this
     * method to customize valid characters.
     */
    public boolean isValidChar(char ch) {
        return true;
    }

    /**
     * Removes an input change listener.
     */
    public void removeInputChangeListener(InputChangeListener l) {
        listeners.remove(l);
    }

    /**
     * Sets the default substitue character.
     */
    public void setDefaultChar(char ch) {
        defChar = ch;
    }

    /**
     * Sets the pop up instruction message <code>msg</code> and its title
     * <code>title</code>.
     */
    public void setInstructionMessage(String title, String mesg) {
        this.title = title;
        this.mesg = mesg;
    }

    /**
     * Sets the value validator object.
     */
    public void setValueValidator(ValueValidator vv) {
        valValidator = vv;
    }

    //...............................................................
    // FocusListener interface methods implementation
    //...............................................................
    /**
     * Invoked when this component gains keyboard focus.
     */
    public void focusGained(FocusEvent e) {
        if ((firstVal == null) && (valInterface != null)) {
            firstVal = valInterface.getValue();
            oldVal = firstVal;
        }
    }

    /**
     * Invoked when this component loses keyboard focus.
     */
    public void focusLost(FocusEvent e) {
        firstVal = null;
    }

    //...............................................................
    // KeyListener interface methods implementation
    //...............................................................
    /**
     * Checks all key character inputs. If the input character is not an action
     * key, or an excepted character (as decided by method
     * <code>isExceptedChar</code>), and it is no in the list of valid
     * characters (as decided by method <code>isValidChar</code>), it is
     * replaced by the default character, as defined by method
     * <code>getDefaultChar<code>.
     */
    public void keyTyped(KeyEvent e) {
        char ch = e.getKeyChar();
        // Action keys and excepted characters pass unchanged; any other rejected character is
        // replaced in the event itself, so the component receives defChar instead.
        if (!e.isActionKey() && !isExceptedChar(ch) && !isValidChar(ch))
            e.setKeyChar(defChar);
    }

    /**
     * Saves the old value for bookkeeping purpose.
     */
    public void keyPressed(KeyEvent e) {
        // Key presses record the value before the edit; keyReleased compares against it.
        oldVal = getValue(e.getSource());
    }

    /**
     * Notifies all registered listeners by constructing an input change event.
     */
    public void keyReleased(KeyEvent e) {
        // If focus was never gained, the starting value is taken here instead.
        if ((firstVal == null) && (valInterface != null)) {
            firstVal = valInterface.getValue();
            oldVal = firstVal;
        }

        if (!e.isActionKey()) {
            // perform narrow sense validation
            validateValue(e.getSource());

            // constitute data
            Object newVal = getValue(e.getSource());
            // A null old value always leads to notification, even when the new value is unchanged.
            if (oldVal != null && oldVal.equals(newVal))
                return;

            // notify value change
            notifyInputChangeListeners(e.getSource(), oldVal, newVal);
        }
    }

    //...............................................................
    // protected and private methods
    //...............................................................
    /**
     * Displays a pop up message dialog.
     */
    protected void displayInstructionPopupMessage(Component comp) {
        if (mesg != null) {
            EllarelOptionPane.showMessageDialog(GuiUtils
                    .getWindowForComponent(comp), mesg, title,
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Returns the primary component.
     */
    protected Component getComponent(Object src) {
        // Non-component sources give null, which prevents validateValue from writing a corrected
        // value back.
        return (src != null && src instanceof Component ? ((Component) src)
                : null);
    }

    /**
     * Returns the string text.
     */
    protected String getValidText(String text) {
        if (text == null || text.length() == 0)
            return "";

        int len = text.length();
        for (int i = 0; i < len; i++) {
            char ch = text.charAt(i);
            if (!isValidChar(ch)) {
                // replace swaps every occurrence of ch at once, and the loop keeps using the
                // original length, which is safe because replace does not change the length. For
                // example "a#b#" with '#' invalid gives "a_b_".
                text = text.replace(ch, defChar);
            }
        }

        return text;
    }

    /**
     * Returns a valid value.
     */
    protected Object getValidValue(Object val) {
        // A null value maps to the empty string, not null, so callers can call equals on the
        // result.
        if (val == null)
            return "";
        else if (val instanceof String)
            return getValidText(val.toString());
        return val;
    }

    /**
     * Returns the value.
     */
    protected Object getValue(Object src) {
        if (src == null)
            return "";

        return (src instanceof Component ?
        GuiUtils.getValue((Component) src) // gets the edited text value
                : src);
    }

    /**
     * Tests if a value is valid characters. Subclass should override this
     * method to customize valid characters.
     */
    protected boolean isValidValue(Object val) {
        // Null counts as invalid, while any value that is not a String counts as valid.
        if (val == null)
            return false;
        else if (val instanceof String)
            return isValidText(val.toString());
        return true;
    }

    /**
     * Tests if a string text is valid characters. Subclass should override this
     * method to customize valid characters.
     */
    protected boolean isValidText(String text) {
        if (text == null)
            return false;

        int len = text.length();
        for (int i = 0; i < len; i++) {
            char ch = text.charAt(i);
            if (!isValidChar(ch))
                return false;
        }
        return true;
    }

    /**
     * Notifies all listeners of an input change.
     */
    protected void notifyInputChangeListeners(Object src, Object oldVal,
            Object newVal) {
        // With no listeners, no event object is built.
        if (listeners.size() == 0)
            return;

        // instantiate an event
        InputChangeEvent evt = new InputChangeEvent(src, src, oldVal, newVal);

        // distribute the event to all input change listeners
        Object[] list = listeners.toArray();
        // Iterating a snapshot lets a listener add or remove listeners from inside inputChanged.
        for (int i = 0; i < list.length; i++) {
            if (list[i] instanceof InputChangeListener)
                ((InputChangeListener) list[i]).inputChanged(evt);
        }
    }

    /**
     * Validates the key inputs using the value validator if the value validator
     * is defined. Otherwise it uses the default behavior of this adapter.
     */
    protected void validateValue(Object src) {
        // constitute new value
        Component comp = getComponent(src);
        Object val = getValue(src);

        // A validator, when set, fully replaces the built-in isValidValue and getValidValue
        // checks.
        boolean valid = true;

        if (valValidator != null) {
            // uses the value validator to perform the validation check
            valid = valValidator.isValidValue(val);
        } else {
            // uses the default behavior
            valid = isValidValue(val);
        }

        if (!valid) {
            // The popup appears on every invalid value, even when no component can be corrected.
            displayInstructionPopupMessage(comp);

            // replace with a valid value
            if (comp != null) {
                Object validVal = null;

                // uses the value validator to obtain a valid value
                if (valValidator != null)
                    validVal = valValidator.getValidValue(val);
                else
                    validVal = getValidValue(val);

                // if value changes, resets it
                if (!val.equals(validVal)) {
                    // internalChange stays set while the value is written back, so item events
                    // raised by setValue are ignored by itemStateChanged.
                    internalChange = true;
                    GuiUtils.setValue(comp, validVal);
                    internalChange = false;
                }
            }
        }
    }
}
