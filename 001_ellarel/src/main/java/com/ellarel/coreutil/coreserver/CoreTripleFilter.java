package com.ellarel.coreutil.coreserver;

public class CoreTripleFilter extends SimpleCoreFilter implements SimpleCoreFilterCallback {

	private String key;
	
	/**
	 * Constructor
	 * @param aKey Unique identifier for the CORE (concatenation of vlnv).
	 */
	public CoreTripleFilter(String aKey)
	{
		super(null);
		key = aKey;
		setCallback(this);
	}
	
	/**
	 * Constructor
	 * @param moduleName Module name (or VLNV name)
	 * @param coreVersion CORE version (or VLNV version)
	 * @param supplierName CORE supplier name (or VLNV vendor) 
	 */
	public CoreTripleFilter(String moduleName, String coreVersion, String supplierName) {
		super(null);
		key = moduleName + "|" + supplierName + "|" + coreVersion;
		setCallback(this);
	}

	public boolean acceptCore(IPCore core) {
		return core != null && core.getCoreTriple().equalsIgnoreCase(key);
	}
	
}
