package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * Library base64Binary data extended with id and ref attribute getters and a referenced-node
 * lookup.
 */
public interface IBase64BinaryData
	extends org.dallania.xml.core.data.IBase64BinaryData,
		IComplexSCData {
	
	public String getId();
	
	public String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
