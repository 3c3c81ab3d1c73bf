package org.dallania.example.soap.soap12.encoding;

/**
 * Base64 binary data alone, with no id or ref attribute accessors.
 */
public interface IBase64Data
	extends org.dallania.xml.core.data.IBase64BinaryData {
	
}
