/*
 * A typed list whose items are simple-type values, with a token item member that holds an
 * enumeration constant.
 */
package org.dallania.example.soap.soap12.encoding;

public interface IArraySizeBaseData
	extends org.dallania.xml.core.data.IAnyListTypeData {
	
	interface IItemData
		extends org.dallania.xml.core.data.IAnySimpleTypeData {
		
		interface IMember0Data
			extends org.dallania.xml.core.data.ITokenData {
			
			/**
			 * Resolved once, when the interface initializes, from the Schemas singleton by this
			 * interface's name and the option "*".
			 */
			public final IMember0Data __ = (IMember0Data )org.dallania.xml.schema.cmp.Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.soap12.encoding.IArraySizeBaseData.IItemData.IMember0Data", "*" );
		}
	}
}
