/*
 * Adds href and id accessors to a hexBinary value so it can also act as complex data with simple
 * content.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * hexBinary value with href and id attribute accessors.
 */
public interface IHexBinaryData extends
        org.dallania.xml.core.data.IHexBinaryData,
        IComplexSCData {

    String getHref();

    String getId();

}
