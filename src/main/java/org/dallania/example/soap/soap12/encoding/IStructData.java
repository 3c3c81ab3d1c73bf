/*
 * Struct with element content instead of a simple value. Like the simple encoding types, it
 * exposes id, ref and the node that ref resolves to.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IAnyTypeData;

/**
 * Complex-content struct with id and ref; refRef resolves ref.
 */
public interface IStructData
	extends IAnyTypeData,
		org.dallania.xml.core.data.IComplexCCData {
	
	public java.lang.String getId();
	
	public java.lang.String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
