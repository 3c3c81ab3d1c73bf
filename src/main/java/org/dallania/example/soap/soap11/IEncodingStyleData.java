package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyListTypeData;

/**
 * encodingStyle
 */
public interface IEncodingStyleData extends
        IAnyListTypeData {

}
