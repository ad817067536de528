/*
 * Tree node that carries optional application data and a parent that can be set at most once.
 */
package com.ellarel.xcc.rt.parser;

public class Node {
    public Object appData;
    private Node parent;
    
    public void parent(Node parent) {
        // A second non-null parent throws, even if it is the same node. Passing null leaves the
        // parent unset.
        if (null != this.parent)
            throw new RuntimeException("Parent node already set");
        
        this.parent = parent;
    }
    
    public Node parent() {
        return(parent);
    }
}
