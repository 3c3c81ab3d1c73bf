/*
 * List data type adding no methods to IAnyListTypeData.
 */
package org.dallania.example.soap.soap12.envelope;

public interface IEncodingStyleData extends org.dallania.xml.core.data.IAnyListTypeData {
}
