/*
 * Adds href and id accessors to an IDREF value, which is also complex data with simple content.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

/**
 * IDREF value with href and id attribute accessors.
 */
public interface IIDREFData extends
        org.dallania.xml.core.data.IIDREFData,
        IComplexSCData {

    String getHref();

    String getId();

}
