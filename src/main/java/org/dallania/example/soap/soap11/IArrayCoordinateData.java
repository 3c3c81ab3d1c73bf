package org.dallania.example.soap.soap11;

/**
 * arrayCoordinate
 */
public interface IArrayCoordinateData extends
        org.dallania.xml.core.data.IStringData {

}
