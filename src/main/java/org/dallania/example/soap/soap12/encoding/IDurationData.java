/*
 * Library duration data extended with id and ref attribute getters and a ref-target lookup.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IComplexSCData;

public interface IDurationData
	extends org.dallania.xml.core.data.IDurationData,
		IComplexSCData {
	
	public String getId();
	
	public String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
