/*
 * Wraps a List as a text-content memento and hands back the very same list reference through
 * getList.
 */
package org.dallania.xml.dom3.core;

import java.util.List;

import org.dallania.xml.core.base.ITextContentMemento;

public class NodeListMemento implements ITextContentMemento {

    private List myList = null;

    /**
     * Constructor.
     */
    public NodeListMemento(List aList) {
        myList = aList;
    }

    public List getList() {
        return myList;
    }
}
