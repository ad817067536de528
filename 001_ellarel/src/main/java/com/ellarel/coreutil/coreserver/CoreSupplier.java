package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class CoreSupplier {

	protected String referenceKey = "";
	
	/**
	 * Transient, so after deserialization this field is null and every method that reads it would
	 * throw.
	 */
	protected transient HashMap supplierInfo = new HashMap();
	
	private static final int HASHPRIME= 1000003;
	
	/**
	 * Keys are compared case-insensitively in equals, so the reference key is case-folded
	 * before hashing.
	 */
	public int hashCode() {
		int result = supplierInfo.size();
		// The company name goes through getI18ndValue, so the hash can change with the message
		// locale while equals compares raw map values.
		String data = getCompanyName();
		if (data != null)
			result = result * HASHPRIME + data.hashCode();
		result = result * HASHPRIME + referenceKey.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
		return result;		
	}
	
	public boolean equals(Object obj) {

		if (this == obj) 
			return true;
		
		if (obj == null) 
			return false;

		// Exact class match, so instances of two different subclasses are never equal even with
		// identical data.
		if (obj.getClass() != this.getClass())
			return false;
		
		CoreSupplier testObj = (CoreSupplier)obj;
		// Reference keys match ignoring case, but map values must match exactly.
		if (!referenceKey.equalsIgnoreCase(testObj.referenceKey))
			return false;
		
		// Equal sizes plus every key of this map mapping to an equal value makes the two maps
		// equal, so one pass over this map's keys is enough.
		if (supplierInfo.size() != testObj.supplierInfo.size())
			return false;
		
		Set myKeys = supplierInfo.keySet();
		for (Iterator i = myKeys.iterator(); i.hasNext();) {
			Object curKey = i.next();
			Object myVal = supplierInfo.get(curKey);
			Object cmpVal = testObj.supplierInfo.get(curKey);
			
			// A key missing from the other map also yields null here, so a null value and an
			// absent key count as the same.
			if ((myVal == null && cmpVal != null) 
				|| (myVal != null && !myVal.equals(cmpVal)))
				return false;
		}
		
		return true;
	}
	
	/*
	 *Symbolic names used to access the supplier info hash map by subclasses
	 */
	public static final String COMPANYNAME= "companyname";
	public static final String COMPANYADDRESS1= "address1";
	public static final String COMPANYADDRESS2= "address2";
	public static final String COMPANYCITY= "city";
	public static final String COMPANYSTATE= "state";
	public static final String COMPANYZIPCODE= "zip";
	public static final String COMPANYCOUNTRY= "country";
	public static final String COMPANYPHONE= "phone";
	public static final String COMPANYSUPPORTPHONE1 = "supportphone1";
	public static final String COMPANYSUPPORTPHONE2 = "supportphone2";
	public static final String COMPANYSUPPORTFAX = "supportfax";
	public static final String COMPANYEMAIL= "email";
	public static final String COMPANYWEBPAGE= "webpage";
	public static final String COMPANYDESCRIPTION= "companydescription";
	public static final String COMPANYDESCURL= "companyDescriptionURL";
	
	
	/**
	 * Stays null until a subclass sets it; until then every getI18ndValue call returns null.
	 */
	protected String newI18nBaseKey;		// Base key to use for internationalization message lookups. 

	/**
	 * Constructor.
	 */
	public CoreSupplier() {
		newI18nBaseKey = null;
	}

	/**
	 * Gets the company name of this CORE Aupplier.
	 * @return The company name of this CORE supplier
	 */

	public String getCompanyName() {
		return getI18ndValue(COMPANYNAME);
	}
	public String getCompanyAddress1() {
		return getI18ndValue(COMPANYADDRESS1);
	}
	public String getCompanyAddress2() {
		return getI18ndValue(COMPANYADDRESS2);
	}
	public String getCompanyCity() {
		return getI18ndValue(COMPANYCITY);
	}
	public String getCompanyState() {
		return getI18ndValue(COMPANYSTATE);
	}
	public String getCompanyZIPCode() {
		return getI18ndValue(COMPANYZIPCODE);
	}

	/**
	 * Gets the country of this CORE Aupplier.
	 * @return The country in which this CORE supplier resides, or NULL
	 */
	public String getCompanyCountry() {
		return getI18ndValue(COMPANYCOUNTRY);
	}
	public String getCompanyPhone() {
		return getI18ndValue(COMPANYPHONE);
	}
	public String getCompanySupportPhone1() {
		return getI18ndValue(COMPANYSUPPORTPHONE1);
	}
	public String getCompanySupportPhone2() {
		return getI18ndValue(COMPANYSUPPORTPHONE2);
	}
	public String getCompanySupportFax() {
		return getI18ndValue(COMPANYSUPPORTFAX);
	}
	public String getCompanyEMail() {
		return getI18ndValue(COMPANYEMAIL);
	}
	public String getCompanyWebPage() {
		return getI18ndValue(COMPANYWEBPAGE);
	}
	
	/**
	 * Create an absolute <code>URL</code> given a <code>URL</code> <code>String</code>
	 * contained in the supplier info hash map. 
	 */

	public abstract URL getURLFromProp(String prop);
	
	
	/**
	 * Obtain the URL of the HTML page for viewing by a browser of the 
	 * description of this CORE supplier.
	 * 
	 * @return The URL of the HTML page for viewing by a browser of the 
	 * 		description of this CORE supplier
	 */
	public URL getCompanyDescriptionURL() {
		// Read straight from the map, not localized, because the value is a URL to resolve rather
		// than display text.
		String prop = (String)supplierInfo.get(COMPANYDESCURL);
		if (prop == null)
			return null;

		URL url = null;
		try {
			url = getURLFromProp(prop);
		}
		catch (Throwable t) {
			t.printStackTrace();
		}

		return url;
	}

	/**
	 * Obtain the brief description of this CORE supplier.
	 * 
	 * @return The brief description of this CORE supplier
	 */
	public String getCompanyDescription() {
		return getI18ndValue(COMPANYDESCRIPTION);
	}

	/**
	 * Return the reference key.
	 * 
	 * @return The reference key.
	 */
	public String getReferenceKey() {
		return referenceKey;
	}


	public Set getKeys()
	{
		// Returns the live key view, so removals through it change this supplier's data and its
		// hash code.
		return supplierInfo.keySet();
	}

	/**
	 * Return localized version of the supplier info value.
	 * @return The localized value, or null if there is no value or no base key.
	 */
	public String getI18ndValue(String key) {
		//Get the value for the requested key out of the map. Case sensitive retrieval.
		String defaultStr = (String)supplierInfo.get(key); 
		
		// A missing value returns null before the base key is checked, so the message lookup
		// happens only when a raw default exists.
		if (defaultStr == null) {
			MessageManager.debugMsg("No supplier value for key " + key + ". Vendor is " + (String)supplierInfo.get(COMPANYNAME));
			return null;
		}
		
		if (newI18nBaseKey == null) {
			MessageManager.debugMsg("ERROR: I18n base key has not been initialized.");
			return null;
		}

		// The message key is the base key plus the lower-cased map key, e.g. base "x." and
		// "companyName" give "x.companyname"; the raw value is the fallback.
		String newKey = newI18nBaseKey + key.toLowerCase();

		// Look up the string in the message file.  
		return I18nMgr.getString(newKey, defaultStr);
	}
	

	/**
	 * Obtain the <code>File</code> for the image file of the logo of this CORE supplier.
	 * @return <code>File</code> for the image file of the logo of this CORE supplier, 
	 * 		or null of the image file cannot be found
	 */
	public abstract File getLogoFile() throws IOException;

}
