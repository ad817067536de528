package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;

/*
 * This is the object that is created 
 * to contain a list of Tailorable Elements, corresponding to a sepcific behavioral model.
 *
 */
public class ModuleTailorElementList {
    public static final String mikp = "message.encore.coregen.elaborate.ModuleTailorElementList.";
    private ModuleTailorElement head;
    private BehaviorGenerator bGen;
    
    public ModuleTailorElementList(){
        head = null;
    }; // end constructor
    
	/**
	 * Kept in step only by add_mte() and delete_mte().
	 */
	private int length = 0;
	/**
	 * Cursor for the startiter()/nextiter() protocol; null means past the end.
	 */
	private ModuleTailorElement iter;

	public int getnumelements(){
		return(length);
	};
	/**
	 * Iterate with startiter(), read getDisplayName()/getval(), then nextiter(); both getters
	 * return null once iter runs off the end.
	 */
	public void startiter(){					// start the list iterator
		iter = head;};
	public String getDisplayName(){
		if(iter != null && iter.displayname != null)
			return(iter.displayname);
		else
			return (null);
		};
	public String getval(){
		String sval = null;
		if(iter != null)
			sval = iter.svalue;
		return(sval);
	};
	public void nextiter(){						// next object in list
		if(iter != null)						// if we aren't at end of list..
			iter = iter.next;					// move there
	};
    
    /**
     * Prepends, so iteration, lookup and replacement all run in reverse order of addition.
     */
    public void add_mte(ModuleTailorElement pe){
        pe.next = head;
        head = pe;
		length++;
    };
    
    /**
     * Removes the most recently added element and does not move iter.
     */
    public void delete_mte(){
        if(head != null){
            head = head.next;		// remove the current first element
			length--;
        }
    };

    /**
     * Sets only the first element whose displayname matches key, ignoring case. Every element must
     * have a non-null displayname.
     */
    public void addval(String key, String keyVal){
        ModuleTailorElement tmpElem = head;
		if(key == null || keyVal == null){
			MessageManager.displayMessage(mikp+"msgId0", 0,	"WARNING: null key name or associated value supplied to addval.");
			return;
			}
		boolean found = false;
        while(tmpElem != null){
            if(tmpElem.displayname.equalsIgnoreCase(key)){						// found the item
                tmpElem.svalue = keyVal;								// set the interesting value
				tmpElem.valSet = true;									// & remember it's set.
                found = true;
                MessageManager.debugMsg("...setting " + key + " to: " + keyVal);
                break;
            }else{													// not this one, keep going
                tmpElem = tmpElem.next;
            }//endif
        }//endwhile
		if(!found)
			MessageManager.displayMessage(mikp+"msgId1", 1,
					"Didn't find key {0} in Behavioral Tailor List, so no value was updated.",key);
    }//end addval   


	/**
	 * Reports every unset element, not just the first, before returning false.
	 */
	public boolean verifyList(){
		boolean tLegit = true;											// true if legit..
		ModuleTailorElement tmpElem = head;
		// iterate across the list of elements and make sure none are "unset"
		while(tmpElem!= null){
			if(!tmpElem.valSet){						// oh no, this one is NOT set!!
				tLegit = false;
				MessageManager.displayMessage(mikp+"msgId2", 1,
					"ModuleTailorElementList {0}:{1} has not been set.",
								tmpElem.displayname, tmpElem.elemname);
			}//endif
			tmpElem = tmpElem.next;
		}//endwhile
		return(tLegit);
	}//end verifyList


// this is a support function - surprising it isn't co-located with any existing support functions
// located in a supported library...
    private String replaceStr(String inStr, String replStr, String replWtStr, int loc){

		String instSub1 = null;
		String instSub2 = null;
		try{
			if(loc > 0)
				instSub1 = inStr.substring(0,loc);								// skip over the string to be replaced
			else // loc <= 0
				instSub1 = "";
			// Stops substring() from running past the end when the match ends the string.
			if(loc+replStr.length() >= inStr.length())
				instSub2 = "";
			else
			instSub2 =	inStr.substring(loc+replStr.length(),inStr.length());	// same
					
			String resultStr = instSub1+replWtStr+instSub2;							// reconstruct to string incl. replacement str

			int newLoc = resultStr.indexOf(replStr,resultStr.length()-instSub2.length());	// see if more replacements are next...
			if(newLoc < 0)															// no more to go...
				return(resultStr);
			else					
				return(replaceStr(resultStr,replStr,replWtStr,newLoc));				// more to replace recurse.
		}catch(Exception strModExc){
				MessageManager.displayMessage(mikp+"msgId3", 1,
											  "BehaviorGenerator: replaceStr {0}", strModExc.toString());
		}//endtry
		return(null);
	}//end replaceStr


	// Function to be used when working line by line over a file. like writing a behavioral HDL simulation model.
	public String modifyStr(String inStr){

		if(inStr == null){
			MessageManager.debugMsg("modifyStr: Input string is Null.");	// do nthing - don't need to report this, must be a blank line at end of file.
			return(null);
			}
		
		int i =0;
		ModuleTailorElement tmpElem = head;
		String curStr = inStr;
		while(tmpElem != null){							// check each entry in this tailor list
			// elemname must be non-null for every element.
			i = curStr.indexOf(tmpElem.elemname, 0);	// is there a substring to replace?
			if(i >= 0){									// yeah - replace it with the new value...
	   			// On null the line keeps its previous text for this element and processing
	   			// continues.
	   			String tS = replaceStr(curStr, tmpElem.elemname, tmpElem.svalue, i);
        		if( tS != null)
            		curStr = tS;         				// SUCCESS - move new, filtered string to curStr.
				else
					MessageManager.displayMessage(mikp+"msgId4", 1,
						"Failure to replace {0} with {1} in behavioral HDL file in line {2}.",
						tmpElem.elemname, tmpElem.svalue, curStr);				
				}//endif
			tmpElem = tmpElem.next;						// check the next entry on the tailor list..
		}//endwhile
		return(curStr);
    }// endModifyStr


	//
	// Debugging aid - print the tailor list to std out for debug and such..
	//
    public void dumpMTEList(){
		System.out.println("\n Dumping MTE List \n ==========================");
		ModuleTailorElement tmpElem = head;
		String T = "T";
		String F = "F";
		String vS = F;
		while(tmpElem != null){
			if(tmpElem.valSet)
				vS = T;
				else
				vS = F;
			System.out.println("  " + tmpElem.displayname + " : " + tmpElem.elemname + "  = " + tmpElem.svalue + "..."+vS) ;
			tmpElem = tmpElem.next;
		}//endwhile
		System.out.println(" -------------------------- \n");
		System.out.flush();
    }//end dumpMTEList
    
}; // end class ModuleTailorElementList
