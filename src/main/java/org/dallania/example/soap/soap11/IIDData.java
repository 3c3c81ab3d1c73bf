/*
 * Adds href and id accessors to an ID value, which is also complex data with simple content.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * ID value with href and id attribute accessors.
 */
public interface IIDData extends
        org.dallania.xml.core.data.IIDData,
        IComplexSCData {

    String getHref();

    String getId();

}
