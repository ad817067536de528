package com.ellarel.xinstaller.xipanel;

/**
 * A check box; its type tells its kind ("ordinary" or "component").
 */
public abstract class CheckBoxPiece extends TaskPiece {
    /**
     * Set only by the constructor; ComponentCheckBoxPiece passes "component".
     */
    String type;

    public CheckBoxPiece(String name, DynamicValue title, String type,
			 DynamicValue initialVal, DynamicValue task,
			 DynamicValue state, DynamicValue visible) {
	super(name, title, initialVal, task, state, visible);
	this.type = type;
    }
}
