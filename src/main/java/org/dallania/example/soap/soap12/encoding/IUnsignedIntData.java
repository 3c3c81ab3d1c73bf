/*
 * Joins the core unsignedInt type with complex simple-content data, so such a value also exposes
 * its id and ref attribute strings and the node that ref points at.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * unsignedInt simple content plus id and ref attributes; refRef resolves ref.
 */
public interface IUnsignedIntData
	extends org.dallania.xml.core.data.IUnsignedIntData,
		IComplexSCData {
	
	public String getId();
	
	public String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
