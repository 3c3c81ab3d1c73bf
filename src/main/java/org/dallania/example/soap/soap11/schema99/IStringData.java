/*
 * Marker interface that adds nothing to the core string data interface.
 */
package org.dallania.example.soap.soap11.schema99;

public interface IStringData extends org.dallania.xml.core.data.IStringData {

}
