/*
 * Adds href and id accessors to an IDREFS value, which is also complex data with simple content.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * IDREFS value with href and id attribute accessors.
 */
public interface IIDREFSData extends
        org.dallania.xml.core.data.IIDREFSData,
        IComplexSCData {

    String getHref();

    String getId();

}
