/*
 * An array data node that exposes its arraySize items as a list and as a list iterator. It also
 * gives its itemType as a qualified name, its id and ref attributes, and the ref target.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IAnyTypeData;

public interface IArrayData
	extends IAnyTypeData,
		org.dallania.xml.core.data.IComplexCCData {
	
	public java.util.List getArraySize();
	
	public java.util.ListIterator iterArraySize();
	
	public java.lang.String getId();
	
	public org.dallania.xml.base.IQName getItemType();
	
	public java.lang.String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
