/*
 * Builds one space-separated string from a file list, putting familyName and a bar before each
 * entry; a null list gives an empty string.
 */
package com.ellarel.coreutil.ipcapt;

import java.util.Vector;

public class Misc{

    public static String flattenVector2String(Vector vectorOfFiles, String familyName){
	familyName = familyName + "|";
	StringBuffer buf= new StringBuffer("");
	if(vectorOfFiles==null){
	    return "";
	}else{
	    for(int i=0; i < vectorOfFiles.size(); i++){
		buf.append(familyName+(String)vectorOfFiles.elementAt(i));
		buf.append(" ");
	    }
	}
	return buf.toString();
    }
}
