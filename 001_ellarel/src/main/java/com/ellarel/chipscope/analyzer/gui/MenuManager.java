/*
 * Keeps one static Hashtable that maps string menu keys to the MenuProducer registered for them,
 * so a mouse event can be routed to whichever producer owns a key. The makeMenuKey overloads build
 * keys from a unit and window type, from a menu type number, or pass a string through. The
 * constructor creates the table, so an instance must be built before register, showMenu or cleanse
 * run, and each new instance drops all earlier registrations.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

import java.awt.event.MouseEvent;
import java.util.Hashtable;

public class MenuManager implements MenuConstants{
    
    /**
     * Shared by all callers; registering a second producer under the same key replaces the first.
     */
    private static Hashtable menuTable;

	public MenuManager() {
        menuTable = new Hashtable();
    }
    
    public static void cleanse() {
        menuTable.clear();
    }

    /////////////////
    // Convenience Methods to make and reduce boilerplate menu keys
    /////////////////
            
    public static String makeMenuKey(Unit unit, int windowType ) {
        String deviceIndex = Integer.toString(unit.getDeviceIndex());
        String unitIndex = Integer.toString(unit.getUnitIndex());
        String window = Integer.toString(windowType);
        
        // Example: device 0, unit 2, window 1 gives "device: 0, unit: 2, window: 1".
        String menuKey = new String("device: " + deviceIndex + ", unit: " + unitIndex + ", window: " + window);
        
        return menuKey;
    }
    
    public static String makeMenuKey(int menuType) {
        String type = Integer.toString(menuType);
        // Example: menu type 3 gives "menu type: 3".
        return new String("menu type: " + type);
    }
    
    public static String makeMenuKey(String menuKey) {
        return menuKey;
    }
    
    /////////////////
    // Register the menu producer with the manager.
    /////////////////

    public static void register(MenuProducer producer, String menuKey) {
        menuTable.put(menuKey, producer);
    }
    
    ////////////////
	// take an event and turn it into a format suitable for the menu producer
    ////////////////

    public static void showMenu(String menuKey , Unit unit, MouseEvent event) {
        // An unknown key finds no producer, so nothing is shown; a null key makes Hashtable.get
        // throw.
        MenuProducer menuProducer = (MenuProducer)MenuManager.menuTable.get(menuKey);
        if(menuProducer != null) {
            menuProducer.showPopup(event, unit, menuKey);
        }
    }
}
