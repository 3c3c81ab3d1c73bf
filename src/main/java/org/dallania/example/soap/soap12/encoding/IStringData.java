/*
 * Joins the core string type with complex simple-content data, so a string value also exposes its
 * id and ref attribute strings and the node that ref points at.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * string simple content plus id and ref attributes; refRef resolves ref.
 */
public interface IStringData
	extends org.dallania.xml.core.data.IStringData,
		IComplexSCData {
	
	public String getId();
	
	public String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
