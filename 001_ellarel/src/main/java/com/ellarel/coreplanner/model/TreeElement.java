package com.ellarel.coreplanner.model;

import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.EquationString;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceUtils;
import com.ellarel.sim.info.Virtex2TileSites;
import com.ellarel.sim.info.VirtexTileSites;
import com.ellarel.sim.info.X4KTileSites;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The TreeElement class is the model object component of the DesignTree structure.  
 * TreeElements also contain peripheral information describing the BaseSim
 */
public class TreeElement extends DefaultMutableTreeNode{ 
	
    /**
     * Stays -1 until placement info is read; the site-only constructor sets it directly from its
     * argument.
     */
    private int _col = -1;                  // column location of sim 
    private int _row = -1;                  // row location of sim 
    private Resource[] _sites;   			// the site resources determined from the sim           
    
    private int _family;                    // Family to which this sim belongs
    private int _slice;                     // Slice within site that this sim pertains 
    private boolean _primitive;             // Is the BaseSim a primitive i.e. does not have elements?
    /**
     * Stays -1 until the arrangement is read; getPlacementDirective() returns the value from
     * Util.determineArrangement, or 0/3 in the site-only constructor.
     */
    private int _arrangement = -1;              // Placement Directive of the sim
    /**
     * Only set when the arrangement code is 4 (vector template); -1 otherwise.
     */
    private int _direction = -1;                // Direction of a vector-template
    private boolean _selected = false;		// Determines if the TreeElement is selected        
    private String _eqn;                    // TreeElement's equation (eqn= defined)
    private String _init;                   // TreeElement's init value         
    private boolean _hasRLOC;               // Does this TreeElement have RLOC info?    
    private boolean _conflicting = false;   // Does this TreeElement have an RLOC conflict?
    
    	
	/**
	 * Constructor to create a TreeElement from a BaseSim.
	 * @param s  The BaseSim to create a TreeElement from.
	 * @param rootSimFamily The Family of the root sim.
	 */
	public TreeElement(BaseSim s, int rootSimFamily) {
		// The BaseSim becomes the user object, which getSim() casts back, so it must be set before
		// any getter is used.
		super(s);
		PlaceInfoInterface p = s.getPlaceInfo();
		baseSim2TreeElement(s,p,rootSimFamily);
        // create a TreeElement for any children of the passed in BaseSim
        Enumeration kids = s.baseSimElements();
        while (kids.hasMoreElements()) {
            BaseSim aSim = (BaseSim)kids.nextElement();
            // Children are built recursively with the root's family, so the whole subtree shares
            // one family even if a child sim reports another.
            TreeElement kid = new TreeElement(aSim, rootSimFamily);
            add(kid);
        }
	}
    	
	/**
	 * Parse out all the necessary attributes from a BaseSim and store them within 
	 * this TreeElement.
	 * @param s  The BaseSim to be stored into the TreeElement.
	 * @param p  The PlaceInfoInterface of the sim.
	 * @param rootSimFamily  The Family of the root sim.
	 */
	private void baseSim2TreeElement(BaseSim s, PlaceInfoInterface p, int rootSimFamily) {
		// May be null; the RLOC branch below checks for that, but Util.determineArrangement
		// receives it as is.
		ArrangementInterface a = p.getArrangement();
        
		// set the object's Family       
		_family = rootSimFamily;        
        	
		
		// set _hasRLOC
		_hasRLOC = p.hasValidRloc(); 
        
		// set Row and Column values
		_col = p.getColOffset();
		_row = p.getRowOffset();
			
        // For these families the row/column numbers are halved
        // to reconcile with the internal rep.
        if (Family.derived(_family,Family.intVIRTEX2) || Family.derived(_family,Family.intVIRTEX4)) {
            // Integer division truncates, so an offset of 7 becomes 3; toDetailedString rebuilds
            // x/y as 2*col or 2*row plus a slice bit.
            _col = _col / 2;
            _row = _row / 2;
        } // if
        
        // determine if sim is primitive        
		_primitive = SiteResourceUtils.determinePrimitive(s,rootSimFamily);
        
        // Does this sim have valid RLOCs?        
        if (_primitive && _hasRLOC
		// Iff there is an arrangement and it is not a spacer;  set the slice and site
        && a != null && (!a.isSpacer())) {
							
			// set slice
			_slice = SiteResourceUtils.determineSlice(p,_family);
			
			// Slice must be set first because the sites are derived from it. _sites, _slice, _init
			// and _eqn stay unset for non-primitives or unplaced sims.
			_sites = SiteResourceUtils.determineSites(s,_family,_slice);
			
			// Do any of these sim's sites' have a -1 for resource value (bad)
			for (int siteCheck = 0; siteCheck < _sites.length; siteCheck++) {
				
				// Any one site with value -1 clears _hasRLOC for the whole element, and the
				// remaining sites are still checked.
				if (_sites[siteCheck].getSite() == -1) {
					_hasRLOC = false;
				}
				
			}
			// set init value
			_init = ((Sim)s).getInitString();
            
			// get equation string
			_eqn = determineEqn(s);
        }             
        
        // set placement directive
        _arrangement = Util.determineArrangement(a);
		
		//if the directive is VectorTemplate, grab the direction
		if (_arrangement == 4)
			_direction = ((VectorTemplateInterface) a).direction();
        
	}    
	
	/**
	 * Returns the column location of this TreeElement in columns
	 */
	public int getCol() {
		return _col;
	}            	
	
	/**
	 * Returns the row location of this TreeElement in rows	 
	 */
	public int getRow() {
		return _row;
	}
	
	/**
	 * Return the slice (defined only for CLEs).
	 */
	public int getSlice() {
		return _slice;
	}
    	
	/**
	 * Return the sites resource (defined only for primitives).
	 */
	public Resource[] getSites() {
		return _sites;
	}
    	
	/**
	 * Return if the object is a primitive.
	 */
	public boolean isPrimitive() {
		return _primitive;
	}
    	
	/**
	 * Returns the attached Sim.
	 */
	public BaseSim getSim() {
		BaseSim sim = (BaseSim) getUserObject();        
		return sim;
	}
    	
	/**
	 * Convenience method to return the site name.
	 */
	public String getSiteName() {
		// For elements that skipped the RLOC branch the array is null, which gives an empty name.
		return determineSiteName(_family, _sites);
	}
    	
	/**
	 * Convenience method to return the object's name.
	 */
	public String getElementName() {
		return getSim().getName();
	}
    	
	/**
	 * Creates a detailed string declaring the name of the site and the TreeElement's
	 * other various attributes. 
	 */
	public String toDetailedString(int family) {
		StringBuffer s = new StringBuffer();
		if(_hasRLOC){
			if( isPrimitive() )
				s.append(getSiteName());
			else
				s.append("Block");
	
			if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4)) {
        
				int x = 0;
				int y = 0;
        
					// Slice selects the low bit of each coordinate: 0 gives (0,0), 1 adds x, 2
					// adds y, 3 adds both. Example: slice 3 at col 2, row 5 prints x5y11.
					if (_slice == 1) {
						x = 1;
					} else if (_slice == 2) {
						y = 1;
					} else if (_slice == 3) {
						x = 1;
						y = 1;
					}
					
					x = x + (2 * getCol());
					y = y + (2 * getRow());
					
					s.append(" at x" + x + "y" + y);
					
				}
				else{
                s.append(" at r" + getRow() + "c" + getCol());
                // The site-only constructor never sets _slice, so its default 0 is printed as
                // ".S0"; only an explicit -1 suppresses the suffix.
                if (_slice != -1){
                	s.append(".S" + _slice);
				}
			}
		} else{ 
			s.append("Unplaced SIM");
		}
		if (_eqn != null){
			s.append("  eqn=" + _eqn);
		}
		if (_init != null){
			s.append("  init=" + _init);
		}
		s.append("\n" + getSim().getHierName());
		return s.toString();
	}
	
    // returns some basic information about the TreeElement
	public String toString() {
		StringBuffer treeElementName = new StringBuffer(getElementName());
		BaseSim sim = (BaseSim) this.getSim();
		if (sim != null) {
			String className = sim.getClass().getName();
			treeElementName.append(" - " + className);
		}
		return treeElementName.toString();
	}
    	
	/**
	 * Returns a boolean specifying if the TreeElement is currently selected.
	 */
	public boolean isSelected() { 
		return _selected;
	}
	
	public int getDirection() {
		return _direction;
	}
	
	public int getPlacementDirective() {
		return _arrangement;
	}
	
	public boolean getConflict() {
		return _conflicting;
	}
    	
	public boolean isRLOCed() {
		return _hasRLOC;
	}
	
	public String getHierarchicalName(){
		String hierarchicalName = null;
		// Recurses to the root, joining names with "/"; a node detached by setParent(null) starts
		// a new path.
		TreeElement parent = (TreeElement)getParent();
		
		if( parent != null )
			hierarchicalName = parent.getHierarchicalName() + "/" + getElementName();
		else
			hierarchicalName = getElementName();
		
		return hierarchicalName;
	}
    	
	/**
	 * Sets this TreeElement to be 'in-conflict'.
	 */
	public void setConflict(boolean conflict) {
		_conflicting = conflict;
	}
    	
	/**
	 * Sets this TreeElement's selected state.
	 */
	public void setSelected(boolean s) {
		_selected = s;
	}
	
	// Determines the site name of a given TreeElement.     
	private String determineSiteName(int family, Resource[] someSites) {
		StringBuffer sb = new StringBuffer();
		// sn keeps its previous value if no family branch matches, so an unknown family repeats
		// the last name or yields an empty entry.
		String sn = new String();
		for(int i = 0; someSites != null && i < someSites.length; i++) {
			if( Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4) ) {
				sn = Virtex2TileSites.toString(someSites[i].getSite());
			} else if( Family.derived(family, Family.intVIRTEX)) {
				sn = VirtexTileSites.toString(someSites[i].getSite());
			} else if( Family.derived(family, Family.intX4K)) {
				sn = X4KTileSites.toString(someSites[i].getSite());
			}      
			// Every name, including the last, is followed by a space.
			sb.append(sn + " ");
		}
		return sb.toString();
	}
    
	// Determines the equation of a given TreeElement
	private String determineEqn(BaseSim s) {		
		if ((s != null) && (s instanceof EquationString)) {
			return ((EquationString) s).getEquationString();
		} else if (s != null) {
			// Fall back to the parent's equation
			BaseSim parent = s.getParentBaseSim();
			// Only the immediate parent is checked; no higher ancestor is searched.
			if (parent != null && parent instanceof EquationString) {
				return ((EquationString) parent).getEquationString();
			}
		}       
		return null; 
	}
	
	public void printTreeElement(){
		printTreeElement(0);
	}
	
	private void printTreeElement(int indent){
		StringBuffer buffer = new StringBuffer();
		
		for( int i = indent; i > 0; --i )
			buffer.append(' ');
		buffer.append( "(" + getChildCount() + ") " + getHierarchicalName() );
		buffer.append( " r" + getRow() + "c" + getCol() );

		System.out.println( buffer.toString() );
		
		Enumeration kids = children();
		while( kids.hasMoreElements() ){
			TreeElement kid = (TreeElement)kids.nextElement();
			// Each level indents four more spaces than its parent.
			kid.printTreeElement(indent+4);
		}
	}

    /**
     * Builds an element straight from coordinates, overwriting the sim's placement offsets, and
     * adds no child elements.
     */
    public TreeElement( BaseSim s, int aCol, int aRow, int aSite ){
		super(s);
		
		s.getPlaceInfo().setRowOffset(aRow);
		s.getPlaceInfo().setColOffset(aCol);
		
		_col = aCol;
		_row = aRow;

		_sites = new Resource[1];
		// A -1 site here is kept as is; unlike baseSim2TreeElement, _hasRLOC stays true below.
		_sites[0] = new Resource( aSite, 0, 0 );
		
		// A real site marks a primitive with arrangement 0; -1 marks a non-primitive block with
		// arrangement 3.
		if( aSite != -1 ){
			_primitive = true;
			_arrangement = 0;
		}
		else{
			_primitive = false;
			_arrangement = 3;
		}
		
		_hasRLOC = true;
	}
	
}
