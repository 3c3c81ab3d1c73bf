/*
 * Library negativeInteger data extended with id and ref attribute getters and a referenced-node
 * lookup.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IComplexSCData;

public interface INegativeIntegerData
	extends org.dallania.xml.core.data.INegativeIntegerData,
		IComplexSCData {
	
	public String getId();
	
	public String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
