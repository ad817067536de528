/*
 * A text field widget whose value is a String, optionally paired with a browse button described by
 * a filter, a file kind and a button label. The browse button exists when any of those three is
 * supplied at construction.
 */
package com.ellarel.xinstaller.xipanel;

public class TextEntryPiece extends Piece {
    boolean needsBrowseButton;
    DynamicValue filter;
    DynamicValue fileKind;

    public static final String PLAIN = "plain";
    public static final String DIRECTORY = "directory";

    DynamicValue buttonLabel;

    public TextEntryPiece(String name, DynamicValue title, DynamicValue value, 
			  DynamicValue state, DynamicValue visible, 
			  DynamicValue filter, DynamicValue fileKind,
			  DynamicValue buttonLabel) {
	// Example: passing only fileKind DIRECTORY yields filter "" and label "browse". Passing none
	// of the three leaves all of them null, so their getters should be called only when
	// needsBrowseButton() is true.
	needsBrowseButton = (filter != null || fileKind != null ||
			     buttonLabel != null);
	if (needsBrowseButton) {
	    if (filter == null) filter = new DynamicValue("");
	    if (fileKind == null) fileKind = new DynamicValue(PLAIN);
	    if (buttonLabel == null) buttonLabel = new DynamicValue("browse");
	}
	
	this.filter = filter; this.fileKind = fileKind;
	this.buttonLabel = buttonLabel;

	// An absent value becomes the empty string, so getText starts as "".
	if (value == null) value = new DynamicValue("");
	buildPiece(name, title, value, state, visible);
    }

    public String getButtonLabel() { return (String) buttonLabel.getValue(); }

    public String getFileKind() { return (String) fileKind.getValue(); }
    public String getFilter() { return (String) filter.getValue(); }
    public String getText() { return (String) getValue(); }

    public boolean needsBrowseButton() { return needsBrowseButton; }
    public void setText(String text) { setValue(text); }

    /**
     * Unlike RadioButtonPiece, the initial value is quoted here; the filter and filekind lines
     * appear only when a browse button was configured.
     */
    public String toString() {
	String indent = "  ";
	StringBuffer buf = new StringBuffer(indent + "textEntry " + "\""
					    + name + "\"" + " {\n");
	String nowIndent = indent + "  ";
	buf.append(nowIndent + "title " + "\"" + title.toString() + "\"" + ";\n");
	if (initValue != null)
	    buf.append(nowIndent + "initval " + "\"" + initValue.toString()
                                              + "\"" + ";\n");
	if (filter != null)
	    buf.append(nowIndent + "filter " + "\"" + filter.toString() + "\"" + 
		       ";\n");
	if (fileKind != null)
	    buf.append(nowIndent + "filekind " + "\"" + fileKind.toString() +
		       "\""  + ";\n");
	buf.append(indent + "}\n");

	return new String(buf);
    }
}
