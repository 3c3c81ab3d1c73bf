/*
 * Library boolean data extended with id and ref attribute getters and a ref-target lookup.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IComplexSCData;

public interface IBooleanData
	extends org.dallania.xml.core.data.IBooleanData,
		IComplexSCData {
	
	public String getId();
	
	public String getRef();
	
	public org.dallania.xml.core.data.IAnyTypeData refRef();
}
