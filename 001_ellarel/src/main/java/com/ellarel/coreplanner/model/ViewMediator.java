package com.ellarel.coreplanner.model;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.info.SimStatistics;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
* The ViewMediator class is an intermediary between the Model Layer and the View Layer.
*
*/
public class ViewMediator extends Observable implements Observer {
	private Model _theModel = null;
	private TreeElement _rootElement = null;
	private SimStatistics _stats;

	/**
	 * Public constructor.
	 * @param model  The Model object 
	 */
	public ViewMediator(Model model) {
		_theModel = model;
		// Registering with the model lets model notifications reach observers of this mediator.
		model.addObserver(this);
		//set the rootElement as the first huset to be displayed.
		_rootElement = model.getFirstHusetElement();
		// The root is detached from its parent so getHierarchicalName and the JTree start at it.
		prepareTreeElementAsAJTreeRoot( _rootElement );
	}

	/**
	 * Public constructor.  
	 * @param family  The Family of the design.
	 * @param size  The size passed on to the new Model.
	 * @param randomFactor  Passed on to the new Model.
	 */
	public ViewMediator(int family, Dimension size, boolean randomFactor) {
		// Registering with the model built here forwards its changes to observers of this mediator.
		Model model = new Model(family, size, randomFactor);
		_theModel = model;
		model.addObserver(this);
		
		//set the rootElement as the first huset to be displayed.
		_rootElement = model.getFirstHusetElement();
		prepareTreeElementAsAJTreeRoot( _rootElement );
	}

	/**
	  * Send a message to observers.  View messages are forwarded via update(); any other
	  * message makes the Model notify its observers.
	  * @param message  the message to send
	 */	 	
	public void notifyObservers( AbstractMessage message ){
		AbstractMessage m = message;
		// View-only messages go straight to this mediator's observers; anything else goes through
		// the Model, which hands it back to this mediator's observers.
		if( m instanceof ZoomToDesignMessage )
		{
			update(null, message);
		}
		else if (m instanceof ZoomToSelectedMessage )
		{
			update(null, message);
		}
		else if ( m instanceof AbstractViewOptionsChangedMessage )
		{
			update(null, message);
		}
		else if ( m instanceof OverSiteMessage )
		{
			update(null, message);
		}
		else
		{
			_theModel.notifyObservers(message);
		}
	}
	
	/**
	 * Marks this object as changed and passes the argument on to its observers.
	*/	
	public void update(Observable o, Object obj) {		
		// Observable ignores notifyObservers unless setChanged was called first.
		setChanged();
		super.notifyObservers(obj);		
	}
	
	/**
	* Asks the Model whether the current root element has a footprint.
	*/	
	public boolean hasAFootprint() {		
		return _theModel.hasAFootprint(_rootElement);		
	}
	
	
	public void changeSelected( Vector new_selections, Vector removed_selections )
	{
		_theModel.changeSelected( new_selections, removed_selections );
	}
	/**
	 * Sets a TreeElement's selected state.
	 * @param e the TreeElement whose select state is to be changed.
	 * @param multipleSelect specifies if multiple TreeElements are being selected.
	 */
	public void setSelected(TreeElement e, boolean multipleSelect) {
		_theModel.setSelected(e,multipleSelect);		
	}
	
	/**
	 * Called when the current HUSet Selection is changed.  This sets up a new top level TreeElement
	 * and notifies observers of the change.
	 * @param el the new root TreeElement
	 */
	public void changeSelectedHuset(TreeElement el) {
		//set the rootTreeElement to the selected object.
		_rootElement = el;
		
		// Clears the cached statistics so getHusetStats recomputes them for the new root.
		_stats = null;
		prepareTreeElementAsAJTreeRoot( _rootElement );	
		
		// The information message is sent before the selection-changed message, so observers get
		// them in that order.
		update( null, new InformationMessage("HUSet Selection Changed") );
		update( null, new HusetSelectionChangedMessage() );
	}

	/**
	 * Returns the family.
	 */
	public int getFamily() {
		return _theModel.getFamily();
	}

	public BaseSim getRootSim(){
		return _theModel.getRootSim();
	}
	/**
	 * Returns the selected sims.
	 */
	public Enumeration getSelected() {
		return _theModel.getSelected();
	}
	
	/**
	 * Returns the current rootElement for this ViewMediator 
	 */
	public TreeElement getRootElement() {
		return _rootElement;
	}

	public String toString() {
		// Throws NullPointerException when the model had no first HUSet element.
		return _rootElement.toString();
	}

	public void printTree(){
		Model.printTree(_theModel);
	}

	public void printTreeElement(){
		Model.printTreeElement(_theModel);
	}

	public int getSliceCount(){
		return _theModel.getSliceCount();
	}

	public SimStatistics getDesignStats(){ return _theModel.getDesignStats(); }
		
	public SimStatistics getHusetStats(){
		// Computed lazily and cached until the HUSet changes. With a design, its statistics serve:
		// a HUSet placed more than once is a virtual node whose sim holds none of its primitives.
		if( _stats == null ){
			_stats = (_theModel.getRootSim() != null) ? _theModel.getDesignStats()
				: new SimStatistics( _rootElement.getSim(),
																	_theModel.getFamily());
		}
		return _stats;
	}

	/**
	 * Locate name for the Current HUSet.
	 * @return  The name of the current HUSet or "" if there is no HUSet
	 */
	public String getCurrentHusetName() {
		String husetName = "";
		// _rootElement must not be null here; only the sim and its placement info are
		// null-checked.
		BaseSim baseSim = _rootElement.getSim();
		if (baseSim != null && baseSim.getPlaceInfo() != null) {
			husetName = baseSim.getPlaceInfo().getHsetName();
			if (husetName == null) {
				husetName = "";
			}
		}
		return husetName;
	}
	
	/**
	 * Returns a vector containing all HUSets for the Root Sim.
	 */
	public Vector getHusets() {
		return _theModel.getHusets();
	}
	
	// Detaches the element from its parent so it can serve as a JTree root.
	private void prepareTreeElementAsAJTreeRoot( TreeElement element ){
		if( element != null )
			element.setParent(null);
	}
}
