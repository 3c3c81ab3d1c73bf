package org.dallania.example.soap.soap12.encoding;

/**
 * Array size list type that adds nothing to IArraySizeBaseData.
 */
public interface IArraySizeData
	extends IArraySizeBaseData {
	
}
